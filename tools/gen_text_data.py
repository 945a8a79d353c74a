#!/usr/bin/env python3
"""Writes the text tables, puzzle/theme packs, audio placeholders, icon and empty files into
src/main/res/raw. The intro video is made apart, with Debian's ffmpeg:
  ffmpeg -f lavfi -i color=c=navy:s=16x16:d=1:r=10 -c:v libx264 -profile:v baseline \
    -pix_fmt yuv420p -an -map_metadata -1 -fflags +bitexact -f mp4 src/main/res/raw/videos_wof_intro_m4v
Packs: lines CATEGORY;PUZZLE, LF-ended. The board has rows of 12, 14, 14 and 12 cells (52); a
digit 1-9/a-f skips cells (the first one counts one more), letters fill cells."""
import math, os, random, re, struct, zlib

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
OUT = os.path.join(ROOT, 'src/main/res/raw')
GEN = os.path.join(ROOT, 'src/main/java/generated')
W, R0 = (12, 14, 14, 12), (0, 12, 26, 40)

def put(name, data):
	with open(os.path.join(OUT, name), 'wb') as f:
		f.write(data)

def lay(text):
	"""52 cells, ' ' blank, words wrapped into centred rows with a blank cell at each row end."""
	w = text.split()
	for rows in ((1,), (1, 2), (0, 1, 2), (1, 2, 3), (0, 1, 2, 3)):
		lines, i = [], 0
		for r in rows:
			s = ''
			while i < len(w) and len((s + ' ' + w[i]).strip()) <= W[r] - 2:
				s, i = (s + ' ' + w[i]).strip(), i + 1
			lines.append(s)
		if i == len(w) and all(lines):
			c = [' '] * 52
			for r, s in zip(rows, lines):
				o = R0[r] + (W[r] - len(s)) // 2
				c[o:o + len(s)] = s
			return ''.join(c)
	raise ValueError(text)

def enc(cells):
	out, n = '', 1
	for ch in cells + '.':
		if ch == ' ':
			n += 1
			continue
		while n:
			d = min(n, 15)
			out, n = out + '0123456789abcdef'[d], n - d
		out += ch.strip('.')
	return out

OVERRIDE = {0: '', 171: ' won ', 172: ' in the bonus round for a total of ', 173: '.',
	175: 'Bonus round lost. You keep ', 176: 'Bonus round lost. You keep ', 177: ' in winnings.',
	178: ' lost the bonus round and keeps ', 179: ' in winnings.', 188: 'Welcome to ', 189: 'the ',
	200: 'Player ', 213: 'There are no ', 214: "'s.", 215: 'There are ', 216: ' ', 217: "'s.",
	218: 'There is one ', 219: '.', 224: 'Turns left: ', 319: 'Pass the phone to player ', 320: '.',
	369: 'Play game', 370: 'of the', 371: '?', 372: 'Holiday', 373: lay('HAPPY NEW YEAR'),
	374: lay("HAPPY VALENTINES DAY"), 375: lay('HAPPY SAINT PATRICKS DAY'),
	376: lay('HAPPY APRIL FOOLS DAY'), 377: lay('HAPPY HALLOWEEN'), 556: 'will be unlocked on',
	563: '\nMillion dollar wedge description', 557: ' claimed the theme wedge trip worth ', 558: 'Left soft key', 559: 'Right soft key',
	564: 'Press LSK to select and RSK to go back.', 565: 'Version ', 612: 'Invitation from ',
	613: ' to a ', 614: ' game: ', 626: 'Remove ', 627: ' from your friends?', 690: '/',
	719: 'The bonus round is played by ', 720: '.'}
AFTER_NAME = (159, 164, 165, 201, 203, 211, 212, 221)

def words(name):
	w = [{'DESC': 'description', 'DES': 'description'}.get(x, x.lower()) for x in name.split('_') if x]
	if w[-1] in ('lc', 'uc'):
		s = ' '.join(w[:-1])
		return s.upper() if w[-1] == 'uc' else s
	s = ' '.join(w)
	return s[0].upper() + s[1:]

def texts(java):
	ids = {int(v): n for n, v in re.findall(r'int\s+(\w+)\s*=\s*(\d+);', open(os.path.join(GEN, java)).read())}
	out = struct.pack('>H', 721)
	for i in range(721):
		t = OVERRIDE.get(i, ' ' + words(ids[i]).lower() if i in AFTER_NAME else words(ids[i])).encode()
		out += struct.pack('>H', len(t)) + t
	return out

CATS = [
	('FOOD AND DRINK', 0, 'FRESH HOMEMADE DELICIOUS TASTY WARM SIMPLE FANCY FAVORITE',
		'LEMON TART,TOMATO SOUP,CORN BREAD,APPLE CIDER,GARLIC NOODLES,CHEESE PIZZA,CHOCOLATE CAKE,'
		'VEGETABLE STEW,BLUEBERRY MUFFINS,POTATO SALAD,PECAN PIE,RICE PUDDING,FISH TACOS,BANANA BREAD,'
		'PANCAKES,OATMEAL COOKIES,PEACH COBBLER,MUSHROOM RISOTTO,FRUIT SALAD,HOT COCOA'),
	('THING', 1, 'SHINY OLD TINY HUGE BEAUTIFUL DUSTY COLORFUL BORROWED ANTIQUE PURPLE STURDY SILVER',
		'UMBRELLA,BICYCLE,SUITCASE,TELESCOPE,LANTERN,BACKPACK,NOTEBOOK,TEAPOT,PIANO,KITE,CLOCK,TRUMPET,'
		'CAMERA,BASKET,LADDER,MIRROR,SKATEBOARD,COMPASS,HAMMOCK,SAILBOAT'),
	('PLACE', 1, 'QUIET BUSY SUNNY SLEEPY CROWDED CHARMING PEACEFUL HIDDEN FAMOUS LOVELY SNOWY WINDY',
		'HARBOR,MOUNTAIN VILLAGE,CITY PARK,TRAIN STATION,COUNTRY ROAD,FISHING PIER,MARKET SQUARE,'
		'RIVER VALLEY,FOREST TRAIL,BEACH,ISLAND,COFFEE SHOP,LIBRARY,FARMHOUSE,MEADOW,CANYON,LIGHTHOUSE'),
	('WHAT ARE YOU DOING', 0, 'READING A NOVEL,BAKING COOKIES,PLANTING TULIPS,WALKING THE DOG,'
		'FLYING A KITE,RIDING A BIKE,PLAYING CHESS,WRITING LETTERS,FOLDING LAUNDRY,WATERING PLANTS,'
		'SINGING SONGS,CATCHING FISH,PAINTING', 'IN THE PARK,AT HOME,ON SUNDAY,BY THE LAKE,IN THE GARDEN,'
		'WITH FRIENDS,AFTER DINNER,ALL AFTERNOON,ON THE PORCH,AT DAWN,IN THE RAIN'),
	('OCCUPATION', 1, 'FRIENDLY CHEERFUL BUSY PATIENT CLEVER TALENTED HARDWORKING LOCAL TRUSTED YOUNG RETIRED',
		'MAIL CARRIER,BAKER,DENTIST,PLUMBER,LIBRARIAN,FIREFIGHTER,PILOT,GARDENER,TAILOR,ARCHITECT,CHEF,'
		'NURSE,TEACHER,CARPENTER,ELECTRICIAN,PHOTOGRAPHER,SCIENTIST'),
	('LIVING THING', 1, 'PLAYFUL SLEEPY HUNGRY CURIOUS FLUFFY SPOTTED STRIPED TINY GRUMPY FRIENDLY',
		'KITTEN,PUPPY,PENGUIN,GIRAFFE,OWL,RABBIT,PARROT,DOLPHIN,TORTOISE,HEDGEHOG,SQUIRREL,ZEBRA,PANDA,OTTER'),
	('AROUND THE HOUSE', 0, 'CLEAN COMFY SOFT SQUEAKY OLD NEW WOBBLY SPOTLESS',
		'SOFA,BOOKSHELF,KITCHEN TABLE,BATHTUB,PILLOWS,CARPET,CURTAINS,DOORMAT,WARDROBE,TOASTER,'
		'DISHWASHER,STAIRCASE,ARMCHAIR,DESK LAMP,LAUNDRY BASKET'),
	('EVENT', 1, 'SURPRISE BACKYARD SCHOOL NEIGHBORHOOD SPRING FAMILY SUMMER HOLIDAY WEEKEND',
		'PICNIC,BARBECUE,CONCERT,PARADE,BAKE SALE,TALENT SHOW,BIRTHDAY PARTY,DANCE,REUNION,CAMPING TRIP,'
		'GARAGE SALE,SPELLING BEE')]
HAWAII = [('ISLAND LIFE', 1, 'WARM SUNNY GENTLE TROPICAL BEAUTIFUL COLORFUL LOVELY PEACEFUL',
	'OCEAN BREEZE,PALM TREE,FLOWER LEI,UKULELE,SURFBOARD,CORAL REEF,SEA TURTLE,WATERFALL,VOLCANO,'
	'PINEAPPLE,SUNSET,RAINBOW,BEACH,LAGOON,HULA SKIRT,OUTRIGGER CANOE')]
CAPITALS = ('OTTAWA CANADA,PARIS FRANCE,ROME ITALY,MADRID SPAIN,LISBON PORTUGAL,BERLIN GERMANY,VIENNA AUSTRIA,'
	'ATHENS GREECE,DUBLIN IRELAND,OSLO NORWAY,STOCKHOLM SWEDEN,HELSINKI FINLAND,COPENHAGEN DENMARK,'
	'WARSAW POLAND,BUDAPEST HUNGARY,CAIRO EGYPT,NAIROBI KENYA,ACCRA GHANA,DAKAR SENEGAL,TOKYO JAPAN,'
	'SEOUL SOUTH KOREA,BEIJING CHINA,BANGKOK THAILAND,HANOI VIETNAM,MANILA PHILIPPINES,JAKARTA INDONESIA,'
	'NEW DELHI INDIA,CANBERRA AUSTRALIA,WELLINGTON NEW ZEALAND,LIMA PERU,SANTIAGO CHILE,BOGOTA COLOMBIA,'
	'QUITO ECUADOR,CARACAS VENEZUELA,HAVANA CUBA,MEXICO CITY MEXICO,BUENOS AIRES ARGENTINA,'
	'BRASILIA BRAZIL,REYKJAVIK ICELAND,BERN SWITZERLAND,ANKARA TURKEY,BRUSSELS BELGIUM').split(',')

def pool(cats):
	sep = lambda s: s.split(',') if ',' in s else s.split()
	return [(c, art, a, b) for c, art, A, B in cats for a in sep(A) for b in sep(B) or ['']]

def pack(cats, games, seed):
	rnd, items, lines = random.Random(seed), [], []
	for g in range(games):
		game = []
		while len(game) < 6:
			if not items:
				items = pool(cats)
				rnd.shuffle(items)
			c, art, a, b = items.pop()
			if (a, b) in [x[2:] for x in game]:
				continue
			game.append((c, art and len(game) not in (3, 5) and rnd.random() < .5, a, b))
		for c, art, a, b in game:
			t = (a + ' ' + b).strip()
			if art:
				t = ('AN ' if t[0] in 'AEIOU' else 'A ') + t
			lines.append(c + ';' + enc(lay(t)))
	return ('\n'.join(lines) + '\n').encode()

def wav(freq):
	n = 22050 // 5
	pcm = b''.join(struct.pack('<h', int(1500 * math.sin(i * freq * 2 * math.pi / 22050) * (1 - i / n))) for i in range(n))
	return b'RIFF' + struct.pack('<I4s4sIHHIIHH4sI', 36 + len(pcm), b'WAVE', b'fmt ', 16, 1, 1, 22050, 44100, 2, 16, b'data', len(pcm)) + pcm

def png(size, rgba):
	chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
	h = size / 2
	rows = b''.join(b'\0' + b''.join(rgba if (x - h + .5) ** 2 + (y - h + .5) ** 2 < h * h else b'\0\0\0\0'
		for x in range(size)) for y in range(size))
	return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0)) + \
		chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b'')

def main():
	os.makedirs(OUT, exist_ok=True)
	for res, java in (('help', 'HelpTexts'), ('tutorial', 'TutorialTexts'), ('wheel', 'Texts')):
		put('texts_%s_english_utf' % res, texts(java + '.java'))
	base = 'game_packs_wof2010_202packs_'
	put(base + 'default_puzzles_txt', pack(CATS, 202, 1))
	put(base + 'bonus_pack01_txt', pack(CATS, 30, 2))
	for i in range(1, 11):
		put(base + 'puzzle_pack%02d_txt' % i, pack(CATS, 30, 2 + i))
	put('theme_packs_hawaii_txt', pack(HAWAII, 7, 20))
	put('theme_packs_worldcapitals_txt', pack([('CAPITAL CITY', 0, ','.join(CAPITALS), '')], 7, 21))
	names = re.findall(r'int (audio_\w+)\s*=', open(os.path.join(ROOT, 'src/main/java/com/norlania/WheelOfFortune/R.java')).read())
	silent = b'\xff\xfb\x18\xc0' + bytes(140)  # MPEG-1 layer III, 32 kbit/s, 32 kHz, mono, empty
	for k, name in enumerate(names):
		put(name, silent * 30 if '_mp3_' in name else wav(300 + 40 * k))
	put('icon', png(48, b'\xf0\xb0\x20\xff'))
	for name in ('en', 'resmap', 'pixtool_project_jmp'):
		put(name, b'')

main()
