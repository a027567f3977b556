[
"A luz do Sol leva cerca de oito minutos para chegar à Terra.",
"A Rússia é o maior país do mundo em área.",
"A Antártida é o continente mais seco da Terra."
]
