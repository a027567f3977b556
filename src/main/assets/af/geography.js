[
{"qid": "af-geo-1", "question": "Wat is die hoofstad van Australië?", "optA": "Sydney", "optB": "Melbourne", "optC": "Canberra", "optD": "Perth", "answer": "C"},
{"qid": "af-geo-2", "question": "Wat is die hoofstad van Japan?", "optA": "Tokio", "optB": "Osaka", "optC": "Kioto", "optD": "Nagoya", "answer": "A"},
{"qid": "af-geo-3", "question": "Wat is die grootste oseaan?", "optA": "Atlantiese Oseaan", "optB": "Stille Oseaan", "optC": "Indiese Oseaan", "optD": "Arktiese Oseaan", "answer": "B"},
{"qid": "af-geo-4", "question": "Wat is die hoogste berg bo seevlak?", "optA": "K2", "optB": "Kangchenjunga", "optC": "Mont Blanc", "optD": "Everest", "answer": "D"}
]
