[
{"tc": "Maailma", "md": [{"mc": "Maantieto", "td": [{"tn": "Maailman maantieto", "nq": 4, "pt": "geography.js"}]}]}
]
