[
"Tógann solas na gréine thart ar ocht nóiméad teacht chuig an Domhan.",
"Is í an Rúis an tír is mó ar domhan de réir achair.",
"Is é Antartaice an mhór-roinn is tirime ar an Domhan."
]
