[
{"tc": "Wêreld", "md": [{"mc": "Aardrykskunde", "td": [{"tn": "Wêreldaardrykskunde", "nq": 4, "pt": "geography.js"}]}]}
]
