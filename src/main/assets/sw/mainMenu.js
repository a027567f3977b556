[
{"tc": "Dunia", "md": [{"mc": "Jiografia", "td": [{"tn": "Jiografia ya Dunia", "nq": 4, "pt": "geography.js"}]}]}
]
