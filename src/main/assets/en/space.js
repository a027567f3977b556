[
{"qid": "en-spa-1", "question": "Which planet is closest to the Sun?", "optA": "Venus", "optB": "Mercury", "optC": "Mars", "optD": "Earth", "answer": "B"},
{"qid": "en-spa-2", "question": "Which is the largest planet of the Solar System?", "optA": "Saturn", "optB": "Neptune", "optC": "Jupiter", "optD": "Uranus", "answer": "C"},
{"qid": "en-spa-3", "question": "Who was the first person to walk on the Moon?", "optA": "Yuri Gagarin", "optB": "Buzz Aldrin", "optC": "Neil Armstrong", "optD": "John Glenn", "answer": "C"},
{"qid": "en-spa-4", "question": "Which planet is known as the Red Planet?", "optA": "Mars", "optB": "Venus", "optC": "Mercury", "optD": "Jupiter", "answer": "A"},
{"qid": "en-spa-5", "question": "In which galaxy is the Solar System?", "optA": "Andromeda", "optB": "Milky Way", "optC": "Triangulum", "optD": "Sombrero", "answer": "B"},
{"qid": "en-spa-6", "question": "How many planets does the Solar System have?", "optA": "Seven", "optB": "Nine", "optC": "Ten", "optD": "Eight", "answer": "D"}
]
