[
{"tc": "World", "md": [{"mc": "Geography", "td": [{"tn": "Capitals", "nq": 18, "pt": "capitals.js"}, {"tn": "Rivers and Mountains", "nq": 5, "pt": "rivers.js"}]}]},
{"tc": "Science", "md": [{"mc": "Space", "td": [{"tn": "The Solar System", "nq": 6, "pt": "space.js"}]}]}
]
