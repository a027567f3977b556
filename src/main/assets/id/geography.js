[
{"qid": "id-geo-1", "question": "Apa ibu kota Australia?", "optA": "Sydney", "optB": "Melbourne", "optC": "Canberra", "optD": "Perth", "answer": "C"},
{"qid": "id-geo-2", "question": "Apa ibu kota Jepang?", "optA": "Tokyo", "optB": "Osaka", "optC": "Kyoto", "optD": "Nagoya", "answer": "A"},
{"qid": "id-geo-3", "question": "Samudra apa yang terbesar?", "optA": "Samudra Atlantik", "optB": "Samudra Pasifik", "optC": "Samudra Hindia", "optD": "Samudra Arktik", "answer": "B"},
{"qid": "id-geo-4", "question": "Gunung apa yang tertinggi di atas permukaan laut?", "optA": "K2", "optB": "Kangchenjunga", "optC": "Mont Blanc", "optD": "Gunung Everest", "answer": "D"}
]
