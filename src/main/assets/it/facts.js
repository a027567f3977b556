[
"La luce del Sole impiega circa otto minuti per raggiungere la Terra.",
"La Russia è il paese più grande del mondo per superficie.",
"L'Antartide è il continente più arido della Terra."
]
