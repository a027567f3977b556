[
{"tc": "Världen", "md": [{"mc": "Geografi", "td": [{"tn": "Världens geografi", "nq": 4, "pt": "geography.js"}]}]}
]
