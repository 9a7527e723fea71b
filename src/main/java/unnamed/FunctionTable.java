/*
 * Holds a fixed array of 46 records, each pairing a function name with an integer opcode and an
 * arity value. Opcodes rise in steps of 10 from 10 to 450, giving 45 distinct opcodes, because
 * gamma and Γ share 150 as two names for one opcode. Arity is 0 except for six entries.
 */
package unnamed;

/**
 * Table of named functions, each with its opcode and an extra value that defaults to 0.
 */
class FunctionTable {
    /**
     * The six entries from diff through sum use the three-argument constructor with arity 1, and
     * every other entry has arity 0. A new function needs a name not yet in the array and, unless
     * it is an alias, an unused opcode, such as 460 after root.
     */
    static final FunctionTable.FunctionInfo[] functions = new FunctionTable.FunctionInfo[]{
            new FunctionTable.FunctionInfo("exp", 10),
            new FunctionTable.FunctionInfo("ln", 20),
            new FunctionTable.FunctionInfo("re", 30),
            new FunctionTable.FunctionInfo("im", 40),
            new FunctionTable.FunctionInfo("sqrt", 50),
            new FunctionTable.FunctionInfo("abs", 60),
            new FunctionTable.FunctionInfo("norm", 70),
            new FunctionTable.FunctionInfo("arg", 80),
            new FunctionTable.FunctionInfo("sin", 90),
            new FunctionTable.FunctionInfo("cos", 100),
            new FunctionTable.FunctionInfo("tan", 110),
            new FunctionTable.FunctionInfo("asin", 120),
            new FunctionTable.FunctionInfo("acos", 130),
            new FunctionTable.FunctionInfo("atan", 140),
            new FunctionTable.FunctionInfo("gamma", 150),
            new FunctionTable.FunctionInfo("Γ", 150),
            new FunctionTable.FunctionInfo("floor", 160),
            new FunctionTable.FunctionInfo("ceil", 170),
            new FunctionTable.FunctionInfo("reg", 180),
            new FunctionTable.FunctionInfo("conj", 190),
            new FunctionTable.FunctionInfo("rand", 200),
            new FunctionTable.FunctionInfo("round", 210),
            new FunctionTable.FunctionInfo("diff", 220, 1),
            new FunctionTable.FunctionInfo("lim", 230, 1),
            new FunctionTable.FunctionInfo("eval", 240, 1),
            new FunctionTable.FunctionInfo("fzero", 250, 1),
            new FunctionTable.FunctionInfo("integ", 260, 1),
            new FunctionTable.FunctionInfo("sum", 270, 1),
            new FunctionTable.FunctionInfo("perm", 280),
            new FunctionTable.FunctionInfo("comb", 290),
            new FunctionTable.FunctionInfo("prec", 300),
            new FunctionTable.FunctionInfo("base", 310),
            new FunctionTable.FunctionInfo("cbrt", 320),
            new FunctionTable.FunctionInfo("lg", 330),
            new FunctionTable.FunctionInfo("max", 340),
            new FunctionTable.FunctionInfo("min", 350),
            new FunctionTable.FunctionInfo("fact", 360),
            new FunctionTable.FunctionInfo("prime", 370),
            new FunctionTable.FunctionInfo("isPrime", 380),
            new FunctionTable.FunctionInfo("gcd", 390),
            new FunctionTable.FunctionInfo("lcm", 400),
            new FunctionTable.FunctionInfo("log", 410),
            new FunctionTable.FunctionInfo("sign", 420),
            new FunctionTable.FunctionInfo("randInt", 430),
            new FunctionTable.FunctionInfo("remn", 440),
            new FunctionTable.FunctionInfo("root", 450),
    };

    /**
     * The fields are package-private and not final, so code in this package can change a record
     * after it is built.
     */
    static class FunctionInfo {
        String name;
        int opcode, arity;

        /**
         * Fixes arity at 0, which is what 40 of the 46 entries use.
         */
        FunctionInfo(String name, int opcode) {
            this.name = name;
            this.opcode = opcode;
            this.arity = 0;
        }

        /**
         * Used only by diff, lim, eval, fzero, integ and sum, each passing 1.
         */
        FunctionInfo(String name, int opcode, int arity) {
            this.name = name;
            this.opcode = opcode;
            this.arity = arity;
        }
    }
}
