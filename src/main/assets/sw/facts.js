[
"Mwanga wa Jua huchukua takriban dakika nane kufika Duniani.",
"Urusi ndiyo nchi kubwa zaidi duniani kwa eneo.",
"Antaktika ndilo bara kavu zaidi duniani."
]
