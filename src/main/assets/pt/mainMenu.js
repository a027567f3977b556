[
{"tc": "Mundo", "md": [{"mc": "Geografia", "td": [{"tn": "Geografia mundial", "nq": 4, "pt": "geography.js"}]}]}
]
