[
{"qid": "tr-geo-1", "question": "Avustralya'nın başkenti neresidir?", "optA": "Sidney", "optB": "Melbourne", "optC": "Kanberra", "optD": "Perth", "answer": "C"},
{"qid": "tr-geo-2", "question": "Japonya'nın başkenti neresidir?", "optA": "Tokyo", "optB": "Osaka", "optC": "Kyoto", "optD": "Nagoya", "answer": "A"},
{"qid": "tr-geo-3", "question": "En büyük okyanus hangisidir?", "optA": "Atlas Okyanusu", "optB": "Büyük Okyanus", "optC": "Hint Okyanusu", "optD": "Arktik Okyanusu", "answer": "B"},
{"qid": "tr-geo-4", "question": "Deniz seviyesinden en yüksek dağ hangisidir?", "optA": "K2", "optB": "Kançenjunga", "optC": "Mont Blanc", "optD": "Everest Dağı", "answer": "D"}
]
