[
"Mount Everest grows by a few millimetres every year.",
"The Pacific is the largest and deepest of the Earth's oceans.",
"Light from the Sun takes about eight minutes to reach the Earth.",
"Russia is the largest country in the world by area.",
"Venus spins in the opposite direction to most planets.",
"The Amazon rainforest spreads over nine countries.",
"Honey found in ancient Egyptian tombs was still edible.",
"Antarctica is the driest continent on Earth."
]
