[
{"tc": "Dünya", "md": [{"mc": "Coğrafya", "td": [{"tn": "Dünya coğrafyası", "nq": 4, "pt": "geography.js"}]}]}
]
