[
{"tc": "Wereld", "md": [{"mc": "Aardrijkskunde", "td": [{"tn": "Wereldaardrijkskunde", "nq": 4, "pt": "geography.js"}]}]}
]
