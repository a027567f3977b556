[
"Lig van die son neem sowat agt minute om die aarde te bereik.",
"Rusland is die grootste land ter wêreld volgens oppervlakte.",
"Antarktika is die droogste vasteland op aarde."
]
