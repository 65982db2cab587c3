# Makes src/main/res/raw/msdc2 (plain SQLite) from build/msdc2.sql plus one DVInfo row per day:
#   cd /work/main && python3 build/msdc2.py
import datetime, os, sqlite3

MONTHS = ['जानेवारी', 'फेब्रुवारी', 'मार्च', 'एप्रिल', 'मे', 'जून', 'जुलै', 'ऑगस्ट', 'सप्टेंबर', 'ऑक्टोबर', 'नोव्हेंबर', 'डिसेंबर']
# (day, month): (events, births, deaths, special day)
DAYS = {
    (1, 1): ('१८४८: सावित्रीबाई फुले आणि जोतिराव फुले यांनी पुण्यात मुलींची पहिली शाळा सुरू केली.', None, None, 'नववर्ष दिन'),
    (3, 1): (None, '१८३१: सावित्रीबाई फुले', None, None),
    (12, 1): (None, '१८६३: स्वामी विवेकानंद', None, 'राष्ट्रीय युवा दिन'),
    (26, 1): ('१९५०: भारताचे संविधान अमलात आले.', None, None, 'प्रजासत्ताक दिन'),
    (30, 1): (None, None, '१९४८: महात्मा गांधी', 'हुतात्मा दिन'),
    (19, 2): (None, '१६३०: छत्रपती शिवाजी महाराज', None, 'शिवजयंती'),
    (27, 2): (None, '१९१२: कुसुमाग्रज (वि. वा. शिरवाडकर)', None, 'मराठी भाषा दिन'),
    (10, 3): (None, None, '१८९७: सावित्रीबाई फुले', None),
    (3, 4): (None, None, '१६८०: छत्रपती शिवाजी महाराज', None),
    (11, 4): (None, '१८२७: महात्मा जोतिराव फुले', None, None),
    (14, 4): (None, '१८९१: डॉ. बाबासाहेब आंबेडकर', None, 'आंबेडकर जयंती'),
    (1, 5): ('१९६०: महाराष्ट्र राज्याची स्थापना झाली.', None, None, 'महाराष्ट्र दिन'),
    (11, 6): (None, None, '१९५०: साने गुरुजी', None),
    (4, 7): (None, None, '१९०२: स्वामी विवेकानंद', None),
    (15, 8): ('१९४७: भारताला स्वातंत्र्य मिळाले.', None, None, 'स्वातंत्र्य दिन'),
    (5, 9): (None, '१८८८: डॉ. सर्वपल्ली राधाकृष्णन', None, 'शिक्षक दिन'),
    (2, 10): (None, '१८६९: महात्मा गांधी', None, 'गांधी जयंती'),
    (14, 11): (None, '१८८९: पंडित जवाहरलाल नेहरू', None, 'बालदिन'),
    (28, 11): (None, None, '१८९०: महात्मा जोतिराव फुले', None),
    (6, 12): (None, None, '१९५६: डॉ. बाबासाहेब आंबेडकर', 'महापरिनिर्वाण दिन'),
    (24, 12): (None, '१८९९: साने गुरुजी', None, None),
}
NONE = 'नोंद उपलब्ध नाही.'
DIGITS = str.maketrans('0123456789', '०१२३४५६७८९')

os.chdir(os.path.dirname(os.path.abspath(__file__)) + '/..')
out = 'src/main/res/raw/msdc2'
if os.path.exists(out):
    os.remove(out)
db = sqlite3.connect(out)
db.executescript(open('build/msdc2.sql', encoding='utf-8').read())
day = datetime.date(2024, 1, 1)
while day.year == 2024:
    events, births, deaths, special = DAYS.get((day.day, day.month), (None, None, None, None))
    db.execute('INSERT INTO DVInfo VALUES (?, ?, ?, ?, ?, ?, ?, ?)',
               (day.day, day.month, str(day.day).translate(DIGITS) + ' ' + MONTHS[day.month - 1], MONTHS[day.month - 1],
                events or NONE, births or NONE, deaths or NONE, special))
    day += datetime.timedelta(days=1)
db.commit()
db.execute('VACUUM')
db.close()
