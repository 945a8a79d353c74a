/*
 * Decides how computer players choose letters and when they try to solve, using per-letter weights
 * and probability tables in static arrays plus shared static counters. Letter picks are weighted
 * roulette draws over the letters whose GameScreen.letterStates entry is not negative. Each
 * player's byte array in GameScreen.playerRNGs drives the decisions: entry 0 is compared in
 * knowsAnswer, entry 1 in readyToSolve, and entry index+2 per word. getWordsKnown sets a word's
 * entry to -1 once the word counts as known, and aiSelectLetterFromKnownWord reads that mark.
 * aiScale bends each probability toward or away from 100 by a player's intelligence.
 */
package wof;

import util.Utils;

import wof.wofscreen.GameScreen;

public class AI
{
    /**
     * Scratch buffer for aiSelectLetterFromKnownWord, sized to the 52 board cells so one entry per
     * matching cell always fits.
     */
    static int[] knownLetters = new int[52];
    public static int letterFrequencyCount;
    public static int consonantFrequencyCount;
    public static int commonFrequencyCount;
    public static int nextCommonFrequencyCount;
    /**
     * Weight of each letter by index, with 0 matching 'A' because puzzle characters are mapped by
     * subtracting 'A'; the roulette draws subtract these weights until the random value reaches
     * zero or below.
     */
    public static final byte[] AI_LETTER_WEIGHTS =
    {
        28, 11, 23, 17, 37, 9, 13, 15, 18, 1,
        6, 28, 15, 34, 17, 16, 1, 36, 30, 35,
        9, 5, 7, 2, 9, 1
    };
    /**
     * Letter indices drawn by aiPickMostCommon; pickLetterFromList walks them in this order.
     */
    public static final byte[] AI_COMMON_LETTERS =
    {
        0, 4, 11, 13, 17, 18, 19
    };
    public static final byte[] AI_NEXT_COMMON_LETTERS =
    {
        2, 3, 7, 8, 12, 14, 15
    };
    /**
     * Chance out of 100 that a player knows the whole puzzle, indexed by tenths of the words
     * known; for example 3 of 5 words gives index 6 and a value of 45.
     */
    public static final byte[] AI_PUZZLE_GUESS_PROBABILITIES =
    {
        0, 2, 6, 12, 20, 30, 45, 60, 75, 90,
        100
    };
    /**
     * The row is a word's length and the column is how many times checkWord has counted it, both
     * clamped to 9. Each row ends at 100 and rises from left to right, so a word is likelier to
     * count as known as its count grows.
     */
    public static final byte[][] AI_WORD_GUESS_PROBABILITIES =
    {
        {
            100
        }, {
            40, 100
        }, {
            15, 45, 100
        }, {
            10, 30, 50, 100
        }, {
            8, 15, 40, 60, 100
        }, {
            6, 12, 30, 45, 60, 100
        }, {
            3, 10, 24, 36, 52, 66, 100
        }, {
            2, 8, 18, 25, 46, 58, 70, 100
        }, {
            1, 6, 12, 18, 35, 48, 67, 80, 100
        }, {
            0, 3, 6, 12, 24, 40, 59, 72, 86, 100
        }
    };
    public static int wordCount;
    public static byte[] wordLengths;
    public static byte[] wordCounts;
    /**
     * Indexed by board cell (0 to 51) and gives that cell's word number, as
     * aiSelectLetterFromKnownWord reads it; wordLengths and wordCounts are indexed by word number
     * instead.
     */
    public static byte[] wordIndex;

    /**
     * Returns a weighted draw from the common letters, or -1 so the caller can fall back to
     * another picker. Players at intelligence -18 or below never use this list. When
     * commonFrequencyCount is under 65, the list is chosen with a chance of roughly
     * common/(common+next).
     */
    public static int aiPickMostCommon(boolean allowVowels, int intelligence)
    {
        if (intelligence > -18 &&
            (commonFrequencyCount >= 65 ||
             Utils.getRandom(commonFrequencyCount + nextCommonFrequencyCount) < commonFrequencyCount))
        {
            return pickLetterFromList(AI_COMMON_LETTERS, commonFrequencyCount, allowVowels);
        }
        return -1;
    }

    public static int aiPickNextCommon(boolean allowVowels, int intelligence)
    {
        // Only players above -11 intelligence use the second list, and only once
        // nextCommonFrequencyCount reaches 36; otherwise the method returns -1.
        if (intelligence > -11 && nextCommonFrequencyCount >= 36)
        {
            return pickLetterFromList(AI_NEXT_COMMON_LETTERS, nextCommonFrequencyCount, allowVowels);
        }
        return -1;
    }

    /**
     * Roulette draw over all unused letters weighted by AI_LETTER_WEIGHTS. Vowels are eligible
     * only when isVowel is true, and the draw then runs against letterFrequencyCount; otherwise it
     * runs against consonantFrequencyCount.
     */
    public static int aiPickRandom(boolean isVowel)
    {
        final int totalFrequencyCount = isVowel
                ? letterFrequencyCount
                : consonantFrequencyCount;
        int accumulator = Utils.getRandom(totalFrequencyCount);

        for (int index = 0; index < 26; index++)
        {
            if (GameScreen.letterStates[index] >= 0 &&
                (!GameScreen.isVowel(index) || isVowel))
            {
                accumulator -= AI_LETTER_WEIGHTS[index];
                if (accumulator <= 0)
                {
                    return index;
                }
            }
        }
        // Fallback when the draw passes every eligible letter: index 0 when vowels are allowed,
        // else index 1.
        return (isVowel) ? 0 : 1;
    }

    /**
     * Moves percentage a up by b percent of its gap to 100, or down by that same share when b is
     * negative. For example a=40, b=50 gives 40+60*50/100=70, and a=40, b=-50 gives 40-30=10.
     */
    public static int aiScale(int a, int b)
    {
        return (b >= 0)
            ? a + ((100 - a) * b) / 100
            : a - (((100 - a) * -b) / 100);
    }

    /**
     * Collects the letter of every cell in state 5 whose word is marked known (a negative wordRNG
     * entry), or of every such cell when fAlways is set, then picks one at random. A letter
     * filling several cells is collected once per cell, which makes it proportionally likelier.
     * Returns -1 when nothing qualifies.
     */
    public static int aiSelectLetterFromKnownWord(boolean isVowel, boolean fAlways, byte[] wordRNG)
    {
        int index, word, value, result = 0;

        for (index = 0; index < 52; ++index)
        {
            if (GameScreen.letterBoardStates[index] == 5)
            {
                // Word numbers above 11 share slot 11, matching the clamp in checkWord.
                word = Math.min(11, wordIndex[index]);
                value = GameScreen.puzzle[index] - (byte)'A';
                if (fAlways || wordRNG[word + 2] < 0)
                {
                    if (!GameScreen.isVowel(value) || isVowel)
                    {
                        knownLetters[result++] = value;
                    }
                }
            }
        }
        return (result > 0)
            ? knownLetters[Utils.getRandom(result)]
            : -1;
    }

    /**
     * Gives 30 per level minus 50, plus a random bonus bounded by 3*(level+1); level 0 starts from
     * -50 and level 2 from 10.
     */
    public static int calculatePlayerIntelligence(int level)
    {
        return level * 30 - 20 - 30 + Utils.getRandom(3 * (level + 1));
    }

    public static void checkWord(int word)
    {
        // Clamps the word to slot 11 and caps its count at 9 so the count can index
        // AI_WORD_GUESS_PROBABILITIES; a count of 9 becomes 10 and is written back as 9.
        word = Math.min(11, word);
        ++wordCounts[word];
        wordCounts[word] = (byte)Math.min(wordCounts[word], 9);
    }

    /**
     * Counts the words this player knows, rolling once per unknown word. A success writes -1 into
     * that word's entry, so later calls count the word without rolling again.
     */
    public static int getWordsKnown(int currentPlayerIndex)
    {
        byte[] rng = GameScreen.playerRNGs[currentPlayerIndex];
        int result = 0;

        for (int index = 0; index < wordCount; ++index)
        {
            if (rng[index + 2] < 0)
            {
                ++result;
                continue;
            }

            // While more than half the letters remain, the stored roll is pushed toward 100; after
            // that it is pushed toward 0, so words are harder to know early. With totalLetters 20
            // and a roll of 40, 15 letters left gives 40+60*5/10=70 and 5 left gives
            // 40-5*40/10=20. totalLetters must be at least 2 to keep the divisor nonzero.
            final int puzzleProgress = GameScreen.totalLetters >> 1;
            final int wordGuessProbability =
                (GameScreen.totalLettersLeft > puzzleProgress)
                    ? rng[index + 2] + (((100 - rng[index + 2]) * (GameScreen.totalLettersLeft - puzzleProgress)) / puzzleProgress)
                    : rng[index + 2] - (((puzzleProgress - GameScreen.totalLettersLeft) * rng[index + 2]) / puzzleProgress);

            final int wordCountIndex = Math.min(9, wordCounts[index]);
            final int wordLengthIndex = Math.min(9, wordLengths[index]);
            // The threshold comes from the word's length and count, bent by the player's
            // intelligence through aiScale.
            final int totalProbability = aiScale(AI_WORD_GUESS_PROBABILITIES[wordLengthIndex]
                    [wordCountIndex], WheelOfFortuneCanvas.players[currentPlayerIndex].getIntelligence());

            if (wordGuessProbability < totalProbability)
            {
                rng[index + 2] = -1;
                ++result;
            }
        }
        return result;
    }

    public static void globalStaticReset()
    {
        // The word arrays stay null until reassigned, so methods that read them must not run
        // before that.
        wordLengths = null;
        wordCounts = null;
        wordIndex = null;
        wordCount = 0;
        letterFrequencyCount = 0;
        consonantFrequencyCount = 0;
        commonFrequencyCount = 0;
        nextCommonFrequencyCount = 0;
        knownLetters = new int[52];
    }

    /**
     * Always true when fewer than 2 letters are left. Otherwise true when entry 0 of the player's
     * rolls, raised in proportion to the letters left, falls below the
     * AI_PUZZLE_GUESS_PROBABILITIES value scaled by intelligence.
     */
    public static boolean knowsAnswer(int currentPlayerIndex, int wordsKnown)
    {
        if (GameScreen.totalLettersLeft < 2)
        {
            return true;
        }

        // wordCount must be positive and wordsKnown no larger than wordCount to keep the index
        // within 0 to 10.
        final int n = AI_PUZZLE_GUESS_PROBABILITIES[(wordsKnown * 10) / wordCount];
        final int playerIntel = WheelOfFortuneCanvas.players[currentPlayerIndex].getIntelligence();
        final int puzzleGuessProbability = aiScale(n, playerIntel);
        // For example, a roll of 20 with 10 of 20 letters left gives 20+80*5/20=40; fewer letters
        // left lowers this toward the raw roll, which makes a solve easier.
        final int effectiveProbability = GameScreen.playerRNGs[currentPlayerIndex][0] +
            (((100 - GameScreen.playerRNGs[currentPlayerIndex][0]) * (GameScreen.totalLettersLeft >> 1)) / GameScreen.totalLetters);

        return effectiveProbability < puzzleGuessProbability;
    }

    /**
     * Roulette draw over a fixed letter list against totalFrequency, skipping used letters;
     * returns -1 when the total is 0 or the draw runs past the end.
     */
    static int pickLetterFromList(byte[] lettersToPick, int totalFrequency, boolean isVowel)
    {
        if (totalFrequency == 0)
        {
            return -1;
        }

        int accumulator = Utils.getRandom(totalFrequency);

        for (int index = 0; index < lettersToPick.length; index++)
        {
            final int letter = lettersToPick[index];
            if (GameScreen.letterStates[letter] >= 0)
            {
                accumulator -= AI_LETTER_WEIGHTS[letter];
                // A vowel still subtracts its weight when vowels are barred but cannot be
                // returned, so a draw that ends on it goes to the next eligible letter in the
                // list.
                if ((!GameScreen.isVowel(letter) || isVowel) &&
                     accumulator <= 0)
                {
                    return letter;
                }
            }
        }
        return -1;
    }

    public static boolean readyToSolve(int currentPlayerIndex)
    {
        final int totalWealth = WheelOfFortuneCanvas.players[currentPlayerIndex].playerData[13];
        // The value at playerData[13] sets the threshold as (value-1000)/40, which gives 50 at
        // 3000 and 100 at 5000; it is compared with entry 1 of the player's rolls.
        final int solveProbability = (totalWealth - 1000) / 40;

        return GameScreen.playerRNGs[currentPlayerIndex][1] < solveProbability;
    }

    /**
     * Returns the letter's weight if it appears anywhere in the list, else 0; duplicates in the
     * list still yield the weight only once.
     */
    public static int updateLetterFrequencies(int letterIndex, byte[] a)
    {
        for (int index = 0; index < a.length; index++)
        {
            if (letterIndex == a[index])
            {
                return AI_LETTER_WEIGHTS[letterIndex];
            }
        }
        return 0;
    }
}
