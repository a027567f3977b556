[
{"qid": "ga-geo-1", "question": "Cad é príomhchathair na hAstráile?", "optA": "Sydney", "optB": "Melbourne", "optC": "Canberra", "optD": "Perth", "answer": "C"},
{"qid": "ga-geo-2", "question": "Cad é príomhchathair na Seapáine?", "optA": "Tóiceo", "optB": "Ósaca", "optC": "Kyoto", "optD": "Nagoya", "answer": "A"},
{"qid": "ga-geo-3", "question": "Cén t-aigéan is mó?", "optA": "An tAigéan Atlantach", "optB": "An tAigéan Ciúin", "optC": "An tAigéan Indiach", "optD": "An tAigéan Artach", "answer": "B"},
{"qid": "ga-geo-4", "question": "Cén sliabh is airde os cionn leibhéal na farraige?", "optA": "K2", "optB": "Kangchenjunga", "optC": "Mont Blanc", "optD": "Sliabh Everest", "answer": "D"}
]
