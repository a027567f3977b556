[
{"tc": "世界", "md": [{"mc": "地理", "td": [{"tn": "世界地理", "nq": 4, "pt": "geography.js"}]}]}
]
