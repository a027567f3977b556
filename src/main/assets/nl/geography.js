[
{"qid": "nl-geo-1", "question": "Wat is de hoofdstad van Australië?", "optA": "Sydney", "optB": "Melbourne", "optC": "Canberra", "optD": "Perth", "answer": "C"},
{"qid": "nl-geo-2", "question": "Wat is de hoofdstad van Japan?", "optA": "Tokio", "optB": "Osaka", "optC": "Kyoto", "optD": "Nagoya", "answer": "A"},
{"qid": "nl-geo-3", "question": "Wat is de grootste oceaan?", "optA": "Atlantische Oceaan", "optB": "Grote Oceaan", "optC": "Indische Oceaan", "optD": "Noordelijke IJszee", "answer": "B"},
{"qid": "nl-geo-4", "question": "Wat is de hoogste berg boven zeeniveau?", "optA": "K2", "optB": "Kangchenjunga", "optC": "Mont Blanc", "optD": "Mount Everest", "answer": "D"}
]
