[
{"qid": "fr-geo-1", "question": "Quelle est la capitale de l'Australie ?", "optA": "Sydney", "optB": "Melbourne", "optC": "Canberra", "optD": "Perth", "answer": "C"},
{"qid": "fr-geo-2", "question": "Quelle est la capitale du Japon ?", "optA": "Tokyo", "optB": "Osaka", "optC": "Kyoto", "optD": "Nagoya", "answer": "A"},
{"qid": "fr-geo-3", "question": "Quel est le plus grand océan ?", "optA": "Océan Atlantique", "optB": "Océan Pacifique", "optC": "Océan Indien", "optD": "Océan Arctique", "answer": "B"},
{"qid": "fr-geo-4", "question": "Quelle est la plus haute montagne au-dessus du niveau de la mer ?", "optA": "K2", "optB": "Kangchenjunga", "optC": "Mont Blanc", "optD": "Mont Everest", "answer": "D"}
]
