[
{"qid": "es-geo-1", "question": "¿Cuál es la capital de Australia?", "optA": "Sídney", "optB": "Melbourne", "optC": "Canberra", "optD": "Perth", "answer": "C"},
{"qid": "es-geo-2", "question": "¿Cuál es la capital de Japón?", "optA": "Tokio", "optB": "Osaka", "optC": "Kioto", "optD": "Nagoya", "answer": "A"},
{"qid": "es-geo-3", "question": "¿Cuál es el océano más grande?", "optA": "Océano Atlántico", "optB": "Océano Pacífico", "optC": "Océano Índico", "optD": "Océano Ártico", "answer": "B"},
{"qid": "es-geo-4", "question": "¿Cuál es la montaña más alta sobre el nivel del mar?", "optA": "K2", "optB": "Kanchenjunga", "optC": "Mont Blanc", "optD": "Monte Everest", "answer": "D"}
]
