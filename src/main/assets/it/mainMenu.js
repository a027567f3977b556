[
{"tc": "Mondo", "md": [{"mc": "Geografia", "td": [{"tn": "Geografia mondiale", "nq": 4, "pt": "geography.js"}]}]}
]
