[
{"qid": "pt-geo-1", "question": "Qual é a capital da Austrália?", "optA": "Sydney", "optB": "Melbourne", "optC": "Camberra", "optD": "Perth", "answer": "C"},
{"qid": "pt-geo-2", "question": "Qual é a capital do Japão?", "optA": "Tóquio", "optB": "Osaka", "optC": "Quioto", "optD": "Nagoia", "answer": "A"},
{"qid": "pt-geo-3", "question": "Qual é o maior oceano?", "optA": "Oceano Atlântico", "optB": "Oceano Pacífico", "optC": "Oceano Índico", "optD": "Oceano Ártico", "answer": "B"},
{"qid": "pt-geo-4", "question": "Qual é a montanha mais alta acima do nível do mar?", "optA": "K2", "optB": "Kangchenjunga", "optC": "Monte Branco", "optD": "Monte Evereste", "answer": "D"}
]
