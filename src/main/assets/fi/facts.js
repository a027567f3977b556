[
"Auringon valolta kestää noin kahdeksan minuuttia saapua maahan.",
"Venäjä on pinta-alaltaan maailman suurin valtio.",
"Etelämanner on maapallon kuivin maanosa."
]
