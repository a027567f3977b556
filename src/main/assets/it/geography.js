[
{"qid": "it-geo-1", "question": "Qual è la capitale dell'Australia?", "optA": "Sydney", "optB": "Melbourne", "optC": "Canberra", "optD": "Perth", "answer": "C"},
{"qid": "it-geo-2", "question": "Qual è la capitale del Giappone?", "optA": "Tokyo", "optB": "Osaka", "optC": "Kyoto", "optD": "Nagoya", "answer": "A"},
{"qid": "it-geo-3", "question": "Qual è l'oceano più grande?", "optA": "Oceano Atlantico", "optB": "Oceano Pacifico", "optC": "Oceano Indiano", "optD": "Mar Glaciale Artico", "answer": "B"},
{"qid": "it-geo-4", "question": "Qual è la montagna più alta sul livello del mare?", "optA": "K2", "optB": "Kangchenjunga", "optC": "Monte Bianco", "optD": "Monte Everest", "answer": "D"}
]
