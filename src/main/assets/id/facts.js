[
"Cahaya Matahari membutuhkan sekitar delapan menit untuk mencapai Bumi.",
"Rusia adalah negara terluas di dunia.",
"Antarktika adalah benua terkering di Bumi."
]
