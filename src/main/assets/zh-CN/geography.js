[
{"qid": "zh-CN-geo-1", "question": "澳大利亚的首都是哪里？", "optA": "悉尼", "optB": "墨尔本", "optC": "堪培拉", "optD": "珀斯", "answer": "C"},
{"qid": "zh-CN-geo-2", "question": "日本的首都是哪里？", "optA": "东京", "optB": "大阪", "optC": "京都", "optD": "名古屋", "answer": "A"},
{"qid": "zh-CN-geo-3", "question": "世界上最大的海洋是哪个？", "optA": "大西洋", "optB": "太平洋", "optC": "印度洋", "optD": "北冰洋", "answer": "B"},
{"qid": "zh-CN-geo-4", "question": "海拔最高的山峰是哪座？", "optA": "乔戈里峰", "optB": "干城章嘉峰", "optC": "勃朗峰", "optD": "珠穆朗玛峰", "answer": "D"}
]
