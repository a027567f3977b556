[
{"tc": "Dunia", "md": [{"mc": "Geografi", "td": [{"tn": "Geografi Dunia", "nq": 4, "pt": "geography.js"}]}]}
]
