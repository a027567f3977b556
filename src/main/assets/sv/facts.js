[
"Solljuset tar ungefär åtta minuter att nå jorden.",
"Ryssland är världens till ytan största land.",
"Antarktis är jordens torraste kontinent."
]
