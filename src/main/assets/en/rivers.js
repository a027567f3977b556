[
{"qid": "en-riv-1", "question": "Which is the highest mountain above sea level?", "optA": "Mount Everest", "optB": "K2", "optC": "Kangchenjunga", "optD": "Mont Blanc", "answer": "A"},
{"qid": "en-riv-2", "question": "Which is the longest river in South America?", "optA": "Paraná", "optB": "Orinoco", "optC": "Amazon", "optD": "São Francisco", "answer": "C"},
{"qid": "en-riv-3", "question": "Which river flows through Baghdad?", "optA": "Euphrates", "optB": "Tigris", "optC": "Jordan", "optD": "Nile", "answer": "B"},
{"qid": "en-riv-4", "question": "Which mountain range is the usual border between Europe and Asia in Russia?", "optA": "Caucasus", "optB": "Altai", "optC": "Carpathians", "optD": "Ural Mountains", "answer": "D"},
{"qid": "en-riv-5", "question": "Which is the largest hot desert in the world?", "optA": "Sahara", "optB": "Gobi", "optC": "Kalahari", "optD": "Thar", "answer": "A"}
]
