[
{"tc": "세계", "md": [{"mc": "지리", "td": [{"tn": "세계 지리", "nq": 4, "pt": "geography.js"}]}]}
]
