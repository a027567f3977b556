[
{"qid": "ko-geo-1", "question": "오스트레일리아의 수도는 어디입니까?", "optA": "시드니", "optB": "멜버른", "optC": "캔버라", "optD": "퍼스", "answer": "C"},
{"qid": "ko-geo-2", "question": "일본의 수도는 어디입니까?", "optA": "도쿄", "optB": "오사카", "optC": "교토", "optD": "나고야", "answer": "A"},
{"qid": "ko-geo-3", "question": "가장 큰 대양은 무엇입니까?", "optA": "대서양", "optB": "태평양", "optC": "인도양", "optD": "북극해", "answer": "B"},
{"qid": "ko-geo-4", "question": "해발 고도가 가장 높은 산은 무엇입니까?", "optA": "K2", "optB": "칸첸중가", "optC": "몽블랑", "optD": "에베레스트산", "answer": "D"}
]
