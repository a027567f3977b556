[
"Zonlicht doet er ongeveer acht minuten over om de aarde te bereiken.",
"Rusland is qua oppervlakte het grootste land ter wereld.",
"Antarctica is het droogste continent op aarde."
]
