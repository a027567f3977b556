[
{"tc": "Mundo", "md": [{"mc": "Geografía", "td": [{"tn": "Geografía mundial", "nq": 4, "pt": "geography.js"}]}]}
]
