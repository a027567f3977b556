[
"La luz del Sol tarda unos ocho minutos en llegar a la Tierra.",
"Rusia es el país más grande del mundo por superficie.",
"La Antártida es el continente más seco de la Tierra."
]
