[
{"qid": "sv-geo-1", "question": "Vilken är Australiens huvudstad?", "optA": "Sydney", "optB": "Melbourne", "optC": "Canberra", "optD": "Perth", "answer": "C"},
{"qid": "sv-geo-2", "question": "Vilken är Japans huvudstad?", "optA": "Tokyo", "optB": "Osaka", "optC": "Kyoto", "optD": "Nagoya", "answer": "A"},
{"qid": "sv-geo-3", "question": "Vilket är det största havet?", "optA": "Atlanten", "optB": "Stilla havet", "optC": "Indiska oceanen", "optD": "Norra ishavet", "answer": "B"},
{"qid": "sv-geo-4", "question": "Vilket är det högsta berget över havet?", "optA": "K2", "optB": "Kangchenjunga", "optC": "Mont Blanc", "optD": "Mount Everest", "answer": "D"}
]
