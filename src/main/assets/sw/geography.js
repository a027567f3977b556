[
{"qid": "sw-geo-1", "question": "Mji mkuu wa Australia ni upi?", "optA": "Sydney", "optB": "Melbourne", "optC": "Canberra", "optD": "Perth", "answer": "C"},
{"qid": "sw-geo-2", "question": "Mji mkuu wa Japani ni upi?", "optA": "Tokyo", "optB": "Osaka", "optC": "Kyoto", "optD": "Nagoya", "answer": "A"},
{"qid": "sw-geo-3", "question": "Bahari kubwa zaidi ni ipi?", "optA": "Bahari ya Atlantiki", "optB": "Bahari ya Pasifiki", "optC": "Bahari ya Hindi", "optD": "Bahari ya Aktiki", "answer": "B"},
{"qid": "sw-geo-4", "question": "Mlima mrefu zaidi juu ya usawa wa bahari ni upi?", "optA": "K2", "optB": "Kangchenjunga", "optC": "Mont Blanc", "optD": "Mlima Everest", "answer": "D"}
]
