[
"Güneş ışığının Dünya'ya ulaşması yaklaşık sekiz dakika sürer.",
"Rusya yüzölçümüne göre dünyanın en büyük ülkesidir.",
"Antarktika, Dünya'nın en kuru kıtasıdır."
]
