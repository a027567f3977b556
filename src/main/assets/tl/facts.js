[
"Umaabot nang mga walong minuto bago marating ng liwanag ng araw ang mundo.",
"Ang Russia ang pinakamalaking bansa sa mundo ayon sa lawak.",
"Ang Antarctica ang pinakatuyong kontinente sa mundo."
]
