[
{"tc": "Mundo", "md": [{"mc": "Heograpiya", "td": [{"tn": "Heograpiya ng Mundo", "nq": 4, "pt": "geography.js"}]}]}
]
