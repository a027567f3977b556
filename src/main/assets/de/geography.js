[
{"qid": "de-geo-1", "question": "Was ist die Hauptstadt von Australien?", "optA": "Sydney", "optB": "Melbourne", "optC": "Canberra", "optD": "Perth", "answer": "C"},
{"qid": "de-geo-2", "question": "Was ist die Hauptstadt von Japan?", "optA": "Tokio", "optB": "Osaka", "optC": "Kyōto", "optD": "Nagoya", "answer": "A"},
{"qid": "de-geo-3", "question": "Welcher ist der größte Ozean?", "optA": "Atlantischer Ozean", "optB": "Pazifischer Ozean", "optC": "Indischer Ozean", "optD": "Arktischer Ozean", "answer": "B"},
{"qid": "de-geo-4", "question": "Welcher ist der höchste Berg über dem Meeresspiegel?", "optA": "K2", "optB": "Kangchendzönga", "optC": "Montblanc", "optD": "Mount Everest", "answer": "D"}
]
