[
{"tc": "An Domhan", "md": [{"mc": "Tíreolaíocht", "td": [{"tn": "Tíreolaíocht an domhain", "nq": 4, "pt": "geography.js"}]}]}
]
