[
"Das Licht der Sonne braucht etwa acht Minuten bis zur Erde.",
"Russland ist flächenmäßig das größte Land der Welt.",
"Die Antarktis ist der trockenste Kontinent der Erde."
]
