[
{"qid": "ja-geo-1", "question": "オーストラリアの首都はどこですか？", "optA": "シドニー", "optB": "メルボルン", "optC": "キャンベラ", "optD": "パース", "answer": "C"},
{"qid": "ja-geo-2", "question": "日本の首都はどこですか？", "optA": "東京", "optB": "大阪", "optC": "京都", "optD": "名古屋", "answer": "A"},
{"qid": "ja-geo-3", "question": "最も大きい海洋はどれですか？", "optA": "大西洋", "optB": "太平洋", "optC": "インド洋", "optD": "北極海", "answer": "B"},
{"qid": "ja-geo-4", "question": "海抜が最も高い山はどれですか？", "optA": "K2", "optB": "カンチェンジュンガ", "optC": "モンブラン", "optD": "エベレスト", "answer": "D"}
]
