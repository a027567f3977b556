[
{"qid": "tl-geo-1", "question": "Ano ang kabisera ng Australia?", "optA": "Sydney", "optB": "Melbourne", "optC": "Canberra", "optD": "Perth", "answer": "C"},
{"qid": "tl-geo-2", "question": "Ano ang kabisera ng Japan?", "optA": "Tokyo", "optB": "Osaka", "optC": "Kyoto", "optD": "Nagoya", "answer": "A"},
{"qid": "tl-geo-3", "question": "Ano ang pinakamalaking karagatan?", "optA": "Karagatang Atlantiko", "optB": "Karagatang Pasipiko", "optC": "Karagatang Indiyano", "optD": "Karagatang Artiko", "answer": "B"},
{"qid": "tl-geo-4", "question": "Ano ang pinakamataas na bundok mula sa antas ng dagat?", "optA": "K2", "optB": "Kangchenjunga", "optC": "Mont Blanc", "optD": "Bundok Everest", "answer": "D"}
]
