[
{"tc": "Welt", "md": [{"mc": "Erdkunde", "td": [{"tn": "Weltgeographie", "nq": 4, "pt": "geography.js"}]}]}
]
