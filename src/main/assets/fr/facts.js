[
"La lumière du Soleil met environ huit minutes pour atteindre la Terre.",
"La Russie est le plus grand pays du monde par sa superficie.",
"L'Antarctique est le continent le plus sec de la Terre."
]
