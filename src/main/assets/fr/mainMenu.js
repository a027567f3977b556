[
{"tc": "Monde", "md": [{"mc": "Géographie", "td": [{"tn": "Géographie mondiale", "nq": 4, "pt": "geography.js"}]}]}
]
