[
{"qid": "fi-geo-1", "question": "Mikä on Australian pääkaupunki?", "optA": "Sydney", "optB": "Melbourne", "optC": "Canberra", "optD": "Perth", "answer": "C"},
{"qid": "fi-geo-2", "question": "Mikä on Japanin pääkaupunki?", "optA": "Tokio", "optB": "Osaka", "optC": "Kioto", "optD": "Nagoya", "answer": "A"},
{"qid": "fi-geo-3", "question": "Mikä on suurin valtameri?", "optA": "Atlantti", "optB": "Tyynimeri", "optC": "Intian valtameri", "optD": "Pohjoinen jäämeri", "answer": "B"},
{"qid": "fi-geo-4", "question": "Mikä on maailman korkein vuori merenpinnasta mitattuna?", "optA": "K2", "optB": "Kangchenjunga", "optC": "Mont Blanc", "optD": "Mount Everest", "answer": "D"}
]
