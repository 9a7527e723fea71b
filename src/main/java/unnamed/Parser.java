/*
 * parse() works in two stages. First a recursive-descent reader turns the text into a tree of Node
 * objects, with one method per precedence level and each calling the next tighter one. Then the
 * tree is evaluated to a Complex, and x is bound only while the expression-taking functions
 * evaluate their first argument. Errors travel as exceptions: CalcException and stack overflow
 * become an error result, and DivideByZeroException becomes the DIVIDE_BY_ZERO marker. Precision
 * and the degree mode are static and shared by every Parser, while pos and stopped belong to one
 * instance; stop() may be called from another thread while parse() runs.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Reads one calculator expression and works out its value (see {@link ExpressionEvaluator}).
 * <p>
 * Syntax, from loosest to tightest: {@code + -}; {@code × * ÷ /} and implicit multiplication
 * ({@code 2π}, {@code 3(1+2)}, {@code 2sin(30)}); a leading sign; {@code ^} (right to left, so
 * {@code 2^3^2} is 512 and {@code -2^2} is -4); the postfix {@code !} (factorial), {@code %}
 * (hundredth) and {@code ²}; numbers ({@code 12}, {@code .5}, {@code 1.5E-3}), brackets, the
 * prefix {@code √}, the constants {@code π pi e i}, the variable {@code x} and the functions of
 * {@link FunctionTable} written {@code name(arg, ...)} (a single argument may follow without
 * brackets: {@code sin30}). Brackets left open at the end are closed, so {@code sin(30} can be
 * evaluated while it is typed.
 * <p>
 * Values are complex ({@code sqrt(-4)} is {@code 2i}). Trigonometric functions work in degrees
 * unless {@link #setDegrees(boolean)} switched to radians (in degrees {@code lim(sin(x)/x, 0)} is
 * therefore π/180). The functions flagged 1 in the table
 * (diff, lim, eval, fzero, integ, sum) take as first argument an expression in {@code x}:
 * {@code integ(x^2, 0, 3)} is 9, {@code sum(x, 1, 100)} is 5050, {@code diff(x^3, 2)} is 12.
 */
public class Parser {

    /** Marker value of a division by zero; the calculator shows its localized text. */
    public static final String DIVIDE_BY_ZERO = "divide_by_0";

    /**
     * Upper bound for setPrecision, so formatReal never rounds to more than this many significant
     * digits.
     */
    private static final int MAX_PRECISION = 16;
    /**
     * Static, so prec(n) inside one expression changes how every later result is formatted, in
     * every Parser.
     */
    private static volatile int precision = 12;
    /**
     * Read during evaluation by toRadians, fromRadians and reg, so the mode in force when the tree
     * is evaluated is the one used.
     */
    private static volatile boolean degrees = true;
    private static final Random RANDOM = new Random();

    private final String text;
    /**
     * Index of the next unread character; each parse method moves it past what it consumed.
     */
    private int pos;
    /**
     * volatile because stop() may run on another thread. checkStopped reads it at each Binary and
     * Call node and inside the long loops.
     */
    private volatile boolean stopped;

    public Parser(String expression) {
        // A null expression is treated as empty and so gives the "empty expression" error.
        this.text = expression == null ? "" : expression;
    }

    /** Significant digits of the results shown (12 unless prec(n) changed it). */
    public static int getPrecision() {
        return precision;
    }

    public static void setPrecision(int digits) {
        // Clamped to 1..16: prec(0) sets 1 and prec(40) sets 16.
        precision = Math.max(1, Math.min(MAX_PRECISION, digits));
    }

    public static boolean isDegrees() {
        return degrees;
    }

    /** true: sin, cos, tan take degrees and asin, acos, atan give degrees; false: radians. */
    public static void setDegrees(boolean useDegrees) {
        degrees = useDegrees;
    }

    /** Makes a running parse() give up soon with an error (a newer input replaced it). */
    public void stop() {
        stopped = true;
    }

    public ParseResult2 parse() {
        try {
            // pos is reset, so calling parse() again reads the whole text from the start.
            pos = 0;
            skipSpaces();
            // Input made only of spaces counts as empty.
            if (pos >= text.length()) {
                throw new CalcException("empty expression");
            }
            Node root = parseExpression();
            skipSpaces();
            // Anything left after the top-level expression is an error: for "2)" parseExpression
            // stops at ')' and this check reports it.
            if (pos < text.length()) {
                throw new CalcException("unexpected '" + text.charAt(pos) + "' at " + pos);
            }
            // null leaves x unbound at the top level, so a bare x fails here.
            Complex value = root.eval(null);
            // A NaN result, for example from 1E400−1E400 (∞−∞), becomes an error instead of a
            // shown NaN.
            if (value.isNaN()) {
                throw new CalcException("not a number");
            }
            return new ParseResult2(value, 0, null);
        } catch (DivideByZeroException e) {
            return new ParseResult2(DIVIDE_BY_ZERO, 0, null);
        } catch (CalcException e) {
            return new ParseResult2("", 1, e.getMessage());
        } catch (StackOverflowError e) {
            return new ParseResult2("", 1, "expression too deep");
        }
    }

    // ---------------------------------------------------------------- parsing

    private void skipSpaces() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    private char peek() {
        skipSpaces();
        // peek skips spaces before it looks, so spaces are allowed between any two tokens; '\0'
        // tells callers the input has ended.
        return pos < text.length() ? text.charAt(pos) : '\0';
    }

    private Node parseExpression() {
        Node left = parseTerm();
        while (true) {
            // Left-associative loop: 8-3-2 builds ((8-3)-2), which is 3.
            char c = peek();
            if (c == '+') {
                pos++;
                left = new Binary('+', left, parseTerm());
            } else if (c == '-' || c == '−') {
                pos++;
                left = new Binary('-', left, parseTerm());
            } else {
                return left;
            }
        }
    }

    private Node parseTerm() {
        Node left = parseUnary();
        while (true) {
            char c = peek();
            // '·' is accepted as a multiplication sign too.
            if (c == '×' || c == '*' || c == '·') {
                pos++;
                left = new Binary('*', left, parseUnary());
            } else if (c == '÷' || c == '/') {
                pos++;
                left = new Binary('/', left, parseUnary());
            } else if (startsOperand(c)) {
                // implicit multiplication: 2π, 3(4), (1)(2), 2sin(30)
                left = new Binary('*', left, parsePower());
            } else {
                // Implicit products join the same left-to-right chain as × and ÷, so 1/2π is
                // (1/2)·π ≈ 1.5708, not 1/(2π).
                return left;
            }
        }
    }

    private static boolean startsOperand(char c) {
        // Character.isLetter includes Greek letters, so π starts an operand; '√' is listed because
        // it is not a letter.
        return Character.isDigit(c) || c == '.' || c == '(' || c == '√' || Character.isLetter(c);
    }

    private Node parseUnary() {
        char c = peek();
        if (c == '-' || c == '−') {
            pos++;
            // Recursive, so --3 is 3. The sign covers the whole power that follows, which makes
            // -2^2 equal -4.
            return new Negate(parseUnary());
        }
        if (c == '+') {
            pos++;
            // A leading + is simply skipped.
            return parseUnary();
        }
        return parsePower();
    }

    private Node parsePower() {
        Node base = parsePostfix();
        // Only one '^' is read here. The exponent is parsed by parseUnary, which reaches
        // parsePower again, so 2^3^2 is 2^(3^2) = 512.
        if (peek() == '^') {
            pos++;
            // right to left, and the exponent may carry a sign: 2^-1
            return new Binary('^', base, parseUnary());
        }
        return base;
    }

    private Node parsePostfix() {
        Node node = parsePrimary();
        while (true) {
            char c = peek();
            if (c == '!') {
                pos++;
                // 360 is the fact opcode in apply, so 5! builds the same node as fact(5).
                node = new Call(360, "fact", new Node[]{node}, false);
            } else if (c == '%') {
                pos++;
                // 50% becomes 50/100 = 0.5. It binds tighter than ×, so 200×5% is 10.
                node = new Binary('/', node, new Constant(new Complex(100, 0)));
            } else if (c == '²') {
                pos++;
                // '²' and '³' are postfix, so they bind tighter than ^: 2^3² is 2^9.
                node = new Binary('^', node, new Constant(new Complex(2, 0)));
            } else if (c == '³') {
                pos++;
                node = new Binary('^', node, new Constant(new Complex(3, 0)));
            } else {
                return node;
            }
        }
    }

    private Node parsePrimary() {
        char c = peek();
        if (c == '\0') {
            throw new CalcException("unexpected end");
        }
        if (Character.isDigit(c) || c == '.') {
            return parseNumber();
        }
        if (c == '(') {
            pos++;
            // A bracket restarts at the loosest level, so (1+2)×3 is 9.
            Node inner = parseExpression();
            // closeBracket lets an unfinished '(' stand at the end of the input.
            closeBracket();
            return inner;
        }
        if (c == '√') {
            pos++;
            char next = peek();
            // A signed operand is read through parseUnary; otherwise only a postfix-level operand
            // is taken. So √4^2 is (√4)^2 = 4, and √-4 is 2i.
            Node operand = (next == '-' || next == '−') ? parseUnary() : parsePostfix();
            // 50 is the sqrt opcode handled in apply.
            return new Call(50, "sqrt", new Node[]{operand}, false);
        }
        if (Character.isLetter(c)) {
            return parseName();
        }
        // Any other character is an error naming its position, for example '×' at the start of
        // "×3".
        throw new CalcException("unexpected '" + c + "' at " + pos);
    }

    /** A missing ')' is accepted only at the end of the input. */
    private void closeBracket() {
        char c = peek();
        if (c == ')') {
            pos++;
        } else if (c != '\0') {
            // A wrong character where ')' belongs is an error, such as the ',' in (1,2).
            throw new CalcException("')' expected at " + pos);
        }
    }

    private Node parseNumber() {
        int start = pos;
        // At most one '.' is taken. In "1.2.3" the number is 1.2, and the second '.' starts .3,
        // which is joined by implicit multiplication to give 1.2×0.3 = 0.36.
        boolean dot = false;
        boolean digits = false;
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (Character.isDigit(c)) {
                digits = true;
            } else if (c == '.' && !dot) {
                dot = true;
            } else {
                break;
            }
            pos++;
        }
        // A lone '.' has no digits and is rejected.
        if (!digits) {
            throw new CalcException("number expected at " + start);
        }
        // exponent: 1.5E10, 2E-3 (the upper-case E only; the lower-case e is Euler's number)
        if (pos < text.length() && text.charAt(pos) == 'E') {
            // save lets the reader back off: in "2E" with no digits after it, the E is left unread
            // for the next token.
            int save = pos;
            pos++;
            if (pos < text.length() && (text.charAt(pos) == '+' || text.charAt(pos) == '-' || text.charAt(pos) == '−')) {
                pos++;
            }
            int expStart = pos;
            while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                pos++;
            }
            if (pos == expStart) {
                pos = save;
            }
        }
        // Double.parseDouble knows only '-', so a typographic minus in the exponent is replaced
        // first.
        String number = text.substring(start, pos).replace('−', '-');
        try {
            // A number too large for a double, such as 1E400, parses to Infinity and does not
            // fail.
            return new Constant(new Complex(Double.parseDouble(number), 0));
        } catch (NumberFormatException e) {
            throw new CalcException("bad number " + number);
        }
    }

    private Node parseName() {
        // the longest function name or constant that starts here: "isPrime" before "i", "exp" before "e"
        FunctionTable.FunctionInfo function = null;
        for (FunctionTable.FunctionInfo info : FunctionTable.functions) {
            if (text.startsWith(info.name, pos) && (function == null || info.name.length() > function.name.length())) {
                function = info;
            }
        }
        String constant = null;
        for (String name : new String[]{"pi", "π", "e", "i", "x"}) {
            if (text.startsWith(name, pos) && (constant == null || name.length() > constant.length())) {
                constant = name;
            }
        }
        // When the function name and the constant have the same length, the function wins.
        if (function != null && (constant == null || function.name.length() >= constant.length())) {
            pos += function.name.length();
            return parseCall(function);
        }
        if (constant != null) {
            pos += constant.length();
            switch (constant) {
                case "pi":
                case "π":
                    return new Constant(new Complex(Math.PI, 0));
                case "e":
                    return new Constant(new Complex(Math.E, 0));
                case "i":
                    return new Constant(new Complex(0, 1));
                default:
                    // Only x reaches this default. Its value comes from the enclosing
                    // expression-taking function when the tree is evaluated.
                    return new Variable();
            }
        }
        int end = pos;
        // The error names the whole run of letters starting at pos, not just its first letter.
        while (end < text.length() && Character.isLetter(text.charAt(end))) {
            end++;
        }
        throw new CalcException("unknown name " + text.substring(pos, end));
    }

    private Node parseCall(FunctionTable.FunctionInfo function) {
        // Arity is used as a flag here, not as a count. The number of arguments is checked only at
        // evaluation, by need or by each expression-taking case.
        boolean takesExpression = function.arity == 1;
        List<Node> args = new ArrayList<>();
        if (peek() == '(') {
            pos++;
            // name() gives an empty argument list, as rand() needs.
            if (peek() == ')') {
                pos++;
            } else {
                args.add(parseExpression());
                // Each comma-separated argument is parsed again from the loosest level.
                while (peek() == ',') {
                    pos++;
                    args.add(parseExpression());
                }
                closeBracket();
            }
        } else if (startsOperand(peek()) || peek() == '-' || peek() == '−') {
            // sin30, ln2, √ style: one argument without brackets
            args.add(peek() == '-' || peek() == '−' ? parseUnary() : parsePower());
        }
        // An unbracketed argument is read at power level: sin30^2 is sin(30^2), and sin2π is
        // sin(2)·π. With neither '(' nor an operand after the name there are no arguments, so rand
        // alone is rand(), while a bare sin fails later in need.
        return new Call(function.opcode, function.name, args.toArray(new Node[0]), takesExpression);
    }

    // ---------------------------------------------------------------- evaluation tree

    private interface Node {
        /** x is the value of the variable x, null outside diff/lim/eval/fzero/integ/sum. */
        Complex eval(Complex x);
    }

    private static final class Constant implements Node {
        final Complex value;

        Constant(Complex value) {
            this.value = value;
        }

        @Override
        public Complex eval(Complex x) {
            return value;
        }
    }

    private static final class Variable implements Node {
        @Override
        public Complex eval(Complex x) {
            if (x == null) {
                // Reached when x is evaluated outside an expression-taking function, as in plain
                // 2x.
                throw new CalcException("x is only defined inside diff, lim, eval, fzero, integ and sum");
            }
            return x;
        }
    }

    private static final class Negate implements Node {
        final Node operand;

        Negate(Node operand) {
            this.operand = operand;
        }

        @Override
        public Complex eval(Complex x) {
            return operand.eval(x).neg();
        }
    }

    /**
     * Binary and Call are inner, not static, classes so they can call checkStopped on their own
     * Parser.
     */
    private final class Binary implements Node {
        final char op;
        final Node left;
        final Node right;

        Binary(char op, Node left, Node right) {
            this.op = op;
            this.left = left;
            this.right = right;
        }

        @Override
        public Complex eval(Complex x) {
            // Checking at every operator node lets stop() end a long evaluation after at most one
            // node's work.
            checkStopped();
            Complex a = left.eval(x);
            Complex b = right.eval(x);
            switch (op) {
                case '+':
                    return a.add(b);
                case '-':
                    return a.sub(b);
                case '*':
                    return a.mul(b);
                case '/':
                    return a.div(b);
                default:
                    // Only +, -, *, / and ^ are ever built, so the default is ^.
                    return a.pow(b);
            }
        }
    }

    private final class Call implements Node {
        final int opcode;
        final String name;
        final Node[] args;
        final boolean takesExpression;

        Call(int opcode, String name, Node[] args, boolean takesExpression) {
            this.opcode = opcode;
            this.name = name;
            this.args = args;
            this.takesExpression = takesExpression;
        }

        @Override
        public Complex eval(Complex x) {
            checkStopped();
            // Expression-taking functions evaluate their own arguments, because args[0] has to be
            // evaluated with a different x.
            if (takesExpression) {
                return evalOnExpression(x);
            }
            // Ordinary functions pass the current x down, so sin(x) inside integ sees the bound
            // value.
            Complex[] v = new Complex[args.length];
            for (int i = 0; i < args.length; i++) {
                v[i] = args[i].eval(x);
            }
            return apply(v);
        }

        private void need(int min, int max) {
            // Every fixed-arity case uses this count check; max, min, gcd and lcm instead accept
            // any count above zero.
            if (args.length < min || args.length > max) {
                throw new CalcException(name + ": wrong number of arguments");
            }
        }

        private Complex apply(Complex[] v) {
            switch (opcode) {
                case 10: // exp
                    need(1, 1);
                    return v[0].exp();
                case 20: // ln
                    need(1, 1);
                    return v[0].log();
                case 30: // re
                    need(1, 1);
                    // re, im, abs, norm and arg return real values even when the input is complex.
                    return real(v[0].re);
                case 40: // im
                    need(1, 1);
                    return real(v[0].im);
                case 50: // sqrt
                    need(1, 1);
                    return v[0].sqrt();
                case 60: // abs
                    need(1, 1);
                    return real(v[0].abs());
                case 70: // norm: squared magnitude
                    need(1, 1);
                    return real(v[0].re * v[0].re + v[0].im * v[0].im);
                case 80: // arg
                    need(1, 1);
                    // atan2 gives the angle in radians within [-π, π], shown in degrees when
                    // degree mode is on, so arg(i) is 90.
                    return real(fromRadians(Math.atan2(v[0].im, v[0].re)));
                case 90: // sin
                    need(1, 1);
                    // A real argument goes through toRadians and snap, so sin(180) is exactly 0. A
                    // complex argument is multiplied by the degree-to-radian factor, which is 1 in
                    // radian mode, and uses the complex formulas.
                    return v[0].isReal() ? real(snap(Math.sin(toRadians(v[0].re)))) : v[0].mul(real(toRadians(1))).sin();
                case 100: // cos
                    need(1, 1);
                    return v[0].isReal() ? real(snap(Math.cos(toRadians(v[0].re)))) : v[0].mul(real(toRadians(1))).cos();
                case 110: // tan
                    need(1, 1);
                    // The raw quotient for tan(90) would be about 1.6E16; snapping cos to 0 turns
                    // it into a division by zero.
                    if (v[0].isReal()) {
                        double r = toRadians(v[0].re);
                        double cos = snap(Math.cos(r));
                        if (cos == 0) {
                            throw new DivideByZeroException();
                        }
                        return real(snap(Math.sin(r)) / cos);
                    }
                    return v[0].mul(real(toRadians(1))).tan();
                case 120: // asin
                    need(1, 1);
                    // Outside [-1, 1], asin and acos leave the reals and use the complex formula,
                    // so asin(2) is complex.
                    if (v[0].isReal() && Math.abs(v[0].re) <= 1) {
                        return real(fromRadians(Math.asin(v[0].re)));
                    }
                    return v[0].asin().mul(real(fromRadians(1)));
                case 130: // acos
                    need(1, 1);
                    if (v[0].isReal() && Math.abs(v[0].re) <= 1) {
                        return real(fromRadians(Math.acos(v[0].re)));
                    }
                    return v[0].acos().mul(real(fromRadians(1)));
                case 140: // atan
                    need(1, 1);
                    if (v[0].isReal()) {
                        return real(fromRadians(Math.atan(v[0].re)));
                    }
                    return v[0].atan().mul(real(fromRadians(1)));
                case 150: // gamma, Γ
                    need(1, 1);
                    // realArg rejects complex input, so gamma works on the real line only.
                    return real(gamma(realArg(v[0])));
                case 160: // floor
                    need(1, 1);
                    // floor and ceil act on the real and the imaginary part separately.
                    return new Complex(Math.floor(v[0].re), Math.floor(v[0].im));
                case 170: // ceil
                    need(1, 1);
                    return new Complex(Math.ceil(v[0].re), Math.ceil(v[0].im));
                case 180: { // reg: the principal angle, in [0, 360) degrees or [0, 2π) radians
                    need(1, 1);
                    // reg(-30) in degree mode: -30 % 360 is -30 in Java, because the sign follows
                    // the dividend, so 360 is added and the result is 330.
                    double full = degrees ? 360 : 2 * Math.PI;
                    double a = realArg(v[0]) % full;
                    return real(a < 0 ? a + full : a);
                }
                case 190: // conj
                    need(1, 1);
                    return new Complex(v[0].re, -v[0].im);
                case 200: // rand() in [0, 1), rand(n) in [0, n)
                    need(0, 1);
                    // RANDOM is shared by all parsers. rand(n) takes any real n, so rand(-2) lies
                    // in (-2, 0].
                    return real(RANDOM.nextDouble() * (v.length == 0 ? 1 : realArg(v[0])));
                case 210: { // round(x) or round(x, decimals)
                    need(1, 2);
                    // round(2.345, 2) is 2.35, using HALF_UP on the double's shortest decimal
                    // text. The count may be negative, so round(1234, -2) is 1200.
                    int decimals = v.length > 1 ? (int) integerArg(v[1]) : 0;
                    return new Complex(roundTo(v[0].re, decimals), roundTo(v[0].im, decimals));
                }
                case 280: { // perm(n, r) = n! / (n - r)!
                    need(2, 2);
                    long n = integerArg(v[0]);
                    long r = integerArg(v[1]);
                    if (n < 0 || r < 0 || r > n) {
                        throw new CalcException("perm: need 0 <= r <= n");
                    }
                    double result = 1;
                    // Multiplies the r largest factors in doubles: perm(5, 2) = 4×5 = 20. The loop
                    // stops once the product has overflowed to Infinity.
                    for (long k = n - r + 1; k <= n && !Double.isInfinite(result); k++) {
                        result *= k;
                    }
                    return real(result);
                }
                case 290: { // comb(n, r) = n! / (r! (n - r)!)
                    need(2, 2);
                    long n = integerArg(v[0]);
                    long r = integerArg(v[1]);
                    if (n < 0 || r < 0 || r > n) {
                        throw new CalcException("comb: need 0 <= r <= n");
                    }
                    // Using the smaller of r and n-r keeps the loop short, so comb(100, 98) takes
                    // 2 steps. Each step multiplies before it divides, so the running value stays
                    // the whole number C(n-r+k, k): for comb(5, 2) it is 1×4/1 = 4, then 4×5/2 =
                    // 10. rint clears rounding noise.
                    r = Math.min(r, n - r);
                    double result = 1;
                    for (long k = 1; k <= r && !Double.isInfinite(result); k++) {
                        result = result * (n - r + k) / k;
                    }
                    return real(Math.rint(result));
                }
                case 300: // prec(n): significant digits of the results shown
                    need(1, 1);
                    // Changes the static precision and returns the value actually set, so prec(40)
                    // shows 16.
                    setPrecision((int) integerArg(v[0]));
                    return real(precision);
                case 310: { // base(x, radix): x written in another radix
                    need(2, 2);
                    long radix = integerArg(v[1]);
                    if (radix < 2 || radix > 36) {
                        throw new CalcException("base: radix must be 2 to 36");
                    }
                    Complex shown = real(realArg(v[0]));
                    // The radix is stored on the Complex only for toString, so base(255, 16) shows
                    // FF. Arithmetic on the result builds new values in radix 10, so base(255,
                    // 16)+1 shows 256.
                    shown.radix = (int) radix;
                    return shown;
                }
                case 320: // cbrt
                    need(1, 1);
                    // cbrt(-8) is -2 for real input; complex input uses the principal power.
                    return v[0].isReal() ? real(Math.cbrt(v[0].re)) : v[0].pow(real(1.0 / 3));
                case 330: // lg
                    need(1, 1);
                    // A non-positive or complex argument falls back to the complex logarithm, so
                    // lg(-100) is 2 plus about 1.364i.
                    return v[0].isReal() && v[0].re > 0 ? real(Math.log10(v[0].re)) : v[0].log().div(real(Math.log(10)));
                case 340: // max
                case 350: { // min
                    if (v.length == 0) {
                        throw new CalcException(name + ": no arguments");
                    }
                    double best = realArg(v[0]);
                    for (int i = 1; i < v.length; i++) {
                        double d = realArg(v[i]);
                        // One case serves max (340) and min (350); realArg rejects complex
                        // arguments.
                        best = opcode == 340 ? Math.max(best, d) : Math.min(best, d);
                    }
                    return real(best);
                }
                case 360: // fact
                    need(1, 1);
                    return real(factorial(realArg(v[0])));
                case 370: { // prime(n): the n-th prime
                    need(1, 1);
                    long n = integerArg(v[0]);
                    if (n < 1 || n > 10_000_000) {
                        throw new CalcException("prime: n must be 1 to 10000000");
                    }
                    // Counts primes upward from 2 by trial division, so prime(5) passes 2, 3, 5,
                    // 7, 11 and returns 11. It checks for stop() every 4096 candidates, since
                    // large n means hundreds of millions of candidates.
                    long candidate = 1;
                    long found = 0;
                    while (found < n) {
                        candidate++;
                        if (isPrime(candidate)) {
                            found++;
                        }
                        if ((candidate & 0xfff) == 0) {
                            checkStopped();
                        }
                    }
                    return real(candidate);
                }
                case 380: // isPrime: 1 or 0
                    need(1, 1);
                    return real(isPrime(integerArg(v[0])) ? 1 : 0);
                case 390: // gcd
                case 400: { // lcm
                    if (v.length == 0) {
                        throw new CalcException(name + ": no arguments");
                    }
                    // Works on absolute values. lcm(4, 6) = 4 / gcd(4, 6) × 6 = 4/2×6 = 12,
                    // dividing first to keep the product small, and any zero makes the lcm 0.
                    long acc = Math.abs(integerArg(v[0]));
                    for (int i = 1; i < v.length; i++) {
                        long n = Math.abs(integerArg(v[i]));
                        if (opcode == 390) {
                            acc = gcd(acc, n);
                        } else {
                            acc = (acc == 0 || n == 0) ? 0 : acc / gcd(acc, n) * n;
                        }
                    }
                    return real(acc);
                }
                case 410: { // log(x): base 10; log(x, b): base b
                    need(1, 2);
                    // Without a second argument the base is 10. log(8, 2) is ln 8 / ln 2 and shows
                    // as 3. Base 1 gives ln 1 = 0, which is a division by zero.
                    Complex base = v.length > 1 ? v[1] : real(10);
                    if (v[0].isReal() && base.isReal() && v[0].re > 0 && base.re > 0) {
                        double denominator = Math.log(base.re);
                        if (denominator == 0) {
                            throw new DivideByZeroException();
                        }
                        return real(Math.log(v[0].re) / denominator);
                    }
                    // Otherwise the complex logarithms are divided; a base of 1 there also reaches
                    // Complex.div with a zero divisor.
                    return v[0].log().div(base.log());
                }
                case 420: // sign
                    need(1, 1);
                    return real(Math.signum(realArg(v[0])));
                case 430: { // randInt(a, b): a whole number from a to b
                    need(2, 2);
                    long a = integerArg(v[0]);
                    long b = integerArg(v[1]);
                    if (b < a) {
                        long t = a;
                        a = b;
                        b = t;
                    }
                    // Reversed bounds are swapped, so randInt(6, 1) acts like randInt(1, 6). The
                    // floor of nextDouble×(b-a+1) is 0..b-a, each equally likely.
                    return real(a + (long) Math.floor(RANDOM.nextDouble() * (b - a + 1)));
                }
                case 440: { // remn(a, b): remainder of a / b, with the sign of a
                    need(2, 2);
                    double a = realArg(v[0]);
                    double b = realArg(v[1]);
                    if (b == 0) {
                        throw new DivideByZeroException();
                    }
                    // Java's % keeps the sign of a, so remn(-7, 3) is -1.
                    return real(a % b);
                }
                case 450: { // root(x, n): the n-th root
                    need(2, 2);
                    Complex n = v[1];
                    if (n.isZero()) {
                        throw new DivideByZeroException();
                    }
                    // The odd-integer test keeps root(-8, 3) real. root(-8, 2) and fractional n go
                    // through the complex power instead.
                    if (v[0].isReal() && n.isReal() && v[0].re < 0 && n.re == Math.rint(n.re) && Math.abs(n.re) % 2 == 1) {
                        // odd roots of negative numbers stay real: root(-8, 3) = -2
                        return real(-Math.pow(-v[0].re, 1 / n.re));
                    }
                    // 1/n is a Complex division, so a complex n works as well.
                    return v[0].pow(real(1).div(n));
                }
                default:
                    // An opcode with no case here ends in an error naming the function.
                    throw new CalcException("unknown function " + name);
            }
        }

        /** diff, lim, eval, fzero, integ and sum: args[0] is evaluated with x bound. */
        private Complex evalOnExpression(Complex outerX) {
            if (args.length == 0) {
                throw new CalcException(name + ": expression expected");
            }
            Node f = args[0];
            // Only args[0] sees the bound x. The other arguments are plain values evaluated with
            // the outer x, which is null at the top level.
            Complex[] v = new Complex[args.length - 1];
            for (int i = 1; i < args.length; i++) {
                v[i - 1] = args[i].eval(outerX);
            }
            switch (opcode) {
                case 220: { // diff(f, x0): derivative at x0 (Richardson on central differences)
                    if (v.length != 1) {
                        throw new CalcException("diff(f, x0)");
                    }
                    double x0 = realArg(v[0]);
                    // The step h is 0.001, scaled by |x0| when |x0| exceeds 1. d1 uses step h and
                    // d2 uses h/2, and (4·d2 − d1)/3 cancels the h² error term. For diff(x^3, 2),
                    // h = 0.002, d1 = 12.000004, d2 = 12.000001, and the combination gives 12.
                    double h = 1e-3 * Math.max(1, Math.abs(x0));
                    double d1 = (fx(f, x0 + h) - fx(f, x0 - h)) / (2 * h);
                    double d2 = (fx(f, x0 + h / 2) - fx(f, x0 - h / 2)) / h;
                    // cleanUp sets results smaller than 1e-12 to 0, so the derivative of x^2 at 0
                    // shows 0 and not rounding noise.
                    return real(cleanUp((4 * d2 - d1) / 3));
                }
                case 230: { // lim(f, x0): approaching x0 from both sides
                    if (v.length != 1) {
                        throw new CalcException("lim(f, x0)");
                    }
                    return real(cleanUp(limit(f, realArg(v[0]))));
                }
                case 240: // eval(f, x0)
                    if (v.length != 1) {
                        throw new CalcException("eval(f, x0)");
                    }
                    // x0 may be complex, so eval(x^2, i) is -1.
                    return f.eval(v[0]);
                case 250: // fzero(f, x0) or fzero(f, a, b)
                    if (v.length == 1) {
                        return real(cleanUp(secant(f, realArg(v[0]))));
                    }
                    if (v.length == 2) {
                        return real(cleanUp(bisect(f, realArg(v[0]), realArg(v[1]))));
                    }
                    throw new CalcException("fzero(f, x0) or fzero(f, a, b)");
                case 260: { // integ(f, a, b)
                    if (v.length != 2) {
                        throw new CalcException("integ(f, a, b)");
                    }
                    double a = realArg(v[0]);
                    double b = realArg(v[1]);
                    // integ(f, a, a) is 0 without evaluating f. b < a is allowed; the width is
                    // then negative, so the integral changes sign.
                    if (a == b) {
                        return real(0);
                    }
                    double fa = fx(f, a);
                    double fb = fx(f, b);
                    double m = (a + b) / 2;
                    double fm = fx(f, m);
                    double whole = (b - a) / 6 * (fa + 4 * fm + fb);
                    // The tolerance is 1e-12 relative to the first estimate, or absolute when that
                    // estimate is below 1 in size.
                    return real(cleanUp(simpson(f, a, b, fa, fm, fb, whole, 1e-12 * Math.max(1, Math.abs(whole)), 40)));
                }
                case 270: { // sum(f, a, b): f(a) + f(a + 1) + ... + f(b)
                    if (v.length != 2) {
                        throw new CalcException("sum(f, a, b)");
                    }
                    long a = integerArg(v[0]);
                    long b = integerArg(v[1]);
                    // The cap of 1e8 terms keeps the loop finite; b < a gives an empty sum, which
                    // is 0.
                    if (b - a > 100_000_000L) {
                        throw new CalcException("sum: too many terms");
                    }
                    Complex total = real(0);
                    // Checks for stop() every 1024 terms.
                    for (long k = a; k <= b; k++) {
                        if ((k & 0x3ff) == 0) {
                            checkStopped();
                        }
                        // x is bound to each whole k, so sum(x^2, 1, 3) = 1 + 4 + 9 = 14.
                        total = total.add(f.eval(real(k)));
                    }
                    return total;
                }
                default:
                    throw new CalcException("unknown function " + name);
            }
        }

        private double limit(Node f, double x0) {
            double previous = Double.NaN;
            double best = Double.NaN;
            // h starts at 1e-2, scaled by |x0| when that is larger, and shrinks tenfold while it
            // stays above 1e-9. At each step f is averaged just left and right of x0, and the
            // search returns once two successive averages agree to about 1e-9.
            for (double h = 1e-2 * Math.max(1, Math.abs(x0)); h > 1e-9 * Math.max(1, Math.abs(x0)); h /= 10) {
                double left;
                double right;
                try {
                    left = fx(f, x0 - h);
                    right = fx(f, x0 + h);
                } catch (DivideByZeroException e) {
                    // A side that hits a division by zero skips that step; if every step does, no
                    // value is found.
                    continue;
                }
                double value = (left + right) / 2;
                // A gap between the two sides only ends the search once h is below 1e-6; at larger
                // h the average is used.
                if (Math.abs(left - right) > 1e-3 * Math.max(1, Math.abs(value)) && h < 1e-6) {
                    throw new CalcException("lim: the two sides differ");
                }
                if (!Double.isNaN(previous) && Math.abs(value - previous) < 1e-9 * Math.max(1, Math.abs(value))) {
                    return value;
                }
                previous = value;
                best = value;
            }
            if (Double.isNaN(best)) {
                throw new CalcException("lim: no value");
            }
            // If no two steps agreed, the last average is returned.
            return best;
        }

        private double secant(Node f, double x0) {
            double a = x0;
            // The second starting point lies 1e-4 to the right of x0, scaled like h. Each step
            // replaces the older point with the place where the line through both points crosses
            // zero.
            double b = x0 + 1e-4 * Math.max(1, Math.abs(x0));
            double fa = fx(f, a);
            double fb = fx(f, b);
            for (int i = 0; i < 200; i++) {
                checkStopped();
                if (fb == 0) {
                    return b;
                }
                // Equal values make the secant line flat, so the loop stops and the check after it
                // decides.
                if (fb == fa) {
                    break;
                }
                double c = b - fb * (b - a) / (fb - fa);
                a = b;
                fa = fb;
                b = c;
                fb = fx(f, b);
                // Stops once a step moves b by less than 1e-14 relative to b.
                if (Math.abs(b - a) <= 1e-14 * Math.max(1, Math.abs(b))) {
                    return b;
                }
            }
            // After 200 steps or a flat line, b is accepted only if |f(b)| < 1e-9.
            if (Math.abs(fb) < 1e-9) {
                return b;
            }
            throw new CalcException("fzero: no zero found near " + x0);
        }

        private double bisect(Node f, double a, double b) {
            double fa = fx(f, a);
            double fb = fx(f, b);
            if (fa == 0) {
                return a;
            }
            if (fb == 0) {
                return b;
            }
            // A sign change is required. fzero(x^2-2, 0, 2) has f(0) = -2 and f(2) = 2 and
            // converges to 1.41421356237.
            if (Math.signum(fa) == Math.signum(fb)) {
                throw new CalcException("fzero: f(a) and f(b) have the same sign");
            }
            for (int i = 0; i < 200; i++) {
                checkStopped();
                double m = (a + b) / 2;
                double fm = fx(f, m);
                // Ends when f is exactly 0 or the half-width falls below 1e-15 relative to m,
                // after at most 200 halvings.
                if (fm == 0 || (b - a) / 2 < 1e-15 * Math.max(1, Math.abs(m))) {
                    return m;
                }
                // Keeps the half whose ends still differ in sign. fb is not updated, since only
                // the sign of fa is compared.
                if (Math.signum(fm) == Math.signum(fa)) {
                    a = m;
                    fa = fm;
                } else {
                    b = m;
                }
            }
            return (a + b) / 2;
        }

        /**
         * Adaptive Simpson: compares the estimate for the whole interval with the sum of its two
         * halves. If they differ by more than 15·eps, each half is refined with half the
         * tolerance, and delta/15 is the correction added to an accepted sum. For x^2 on [0, 3]
         * the halves give 1.125 + 7.875 = 9, equal to the whole estimate, so 9 is returned at
         * once.
         */
        private double simpson(Node f, double a, double b, double fa, double fm, double fb, double whole, double eps, int depth) {
            checkStopped();
            double m = (a + b) / 2;
            double lm = (a + m) / 2;
            double rm = (m + b) / 2;
            double flm = fx(f, lm);
            double frm = fx(f, rm);
            double left = (m - a) / 6 * (fa + 4 * flm + fm);
            double right = (b - m) / 6 * (fm + 4 * frm + fb);
            double delta = left + right - whole;
            // At depth 0 the estimate is accepted as it is, which limits the recursion to 40
            // levels.
            if (depth <= 0 || Math.abs(delta) <= 15 * eps) {
                return left + right + delta / 15;
            }
            return simpson(f, a, m, fa, flm, fm, left, eps / 2, depth - 1)
                    + simpson(f, m, b, fm, frm, fb, right, eps / 2, depth - 1);
        }

        /** f at a real x; the value must be real too. */
        private double fx(Node f, double x) {
            // The numerical methods need real values, so sqrt(x) at a negative x inside integ
            // fails here.
            Complex value = f.eval(real(x));
            if (!value.isReal()) {
                throw new CalcException(name + ": the expression is not real at " + x);
            }
            return value.re;
        }
    }

    private void checkStopped() {
        if (stopped) {
            // This is an ordinary error, so a stopped parse returns errorCount 1 with the message
            // "cancelled".
            throw new CalcException("cancelled");
        }
    }

    // ---------------------------------------------------------------- helpers

    private static Complex real(double value) {
        return new Complex(value, 0);
    }

    private static double realArg(Complex value) {
        if (!value.isReal()) {
            // Complex input to a real-only function is an error and its imaginary part is not
            // dropped. Values within isReal's tolerance pass, and only re is kept.
            throw new CalcException("a real number is needed");
        }
        return value.re;
    }

    private static long integerArg(Complex value) {
        double d = realArg(value);
        // Only whole numbers up to 9E15 in size pass, below 2^53 (about 9.007E15), where doubles
        // stop representing every whole number.
        if (d != Math.rint(d) || Math.abs(d) > 9.0E15) {
            throw new CalcException("a whole number is needed");
        }
        return (long) d;
    }

    private static double toRadians(double angle) {
        return degrees ? Math.toRadians(reduceDegrees(angle)) : angle;
    }

    /** Keeps sin(180) and cos(90) exact: the angle is first brought into (-360, 360). */
    private static double reduceDegrees(double angle) {
        // Infinity is passed through unchanged, because Infinity % 360 would be NaN.
        return Double.isInfinite(angle) ? angle : angle % 360;
    }

    private static double fromRadians(double angle) {
        return degrees ? Math.toDegrees(angle) : angle;
    }

    /** Rounding noise of sin and cos (1.2E-16 for sin(180°)) becomes 0. */
    private static double snap(double value) {
        return Math.abs(value) < 1e-15 ? 0 : value;
    }

    private static double cleanUp(double value) {
        // A looser threshold than snap, for the results of the numerical methods, which carry more
        // error.
        return Math.abs(value) < 1e-12 ? 0 : value;
    }

    private static double roundTo(double value, int decimals) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        // BigDecimal.valueOf uses the double's shortest decimal text, so 2.675 rounds to 2.68. The
        // exact binary value would round to 2.67.
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Euclid's algorithm: gcd(12, 18) goes (12,18) → (18,12) → (12,6) → (6,0) and gives 6.
     */
    private static long gcd(long a, long b) {
        while (b != 0) {
            long t = a % b;
            a = b;
            b = t;
        }
        return a;
    }

    private static boolean isPrime(long n) {
        if (n < 2) {
            return false;
        }
        if (n < 4) {
            return true;
        }
        if (n % 2 == 0 || n % 3 == 0) {
            return false;
        }
        // After 2 and 3, every prime has the form 6k±1, so only k and k+2 for k = 5, 11, 17, ...
        // are tried, up to √n; 25 is caught by 5 and 49 by 7.
        for (long k = 5; k * k <= n; k += 6) {
            if (n % k == 0 || n % (k + 2) == 0) {
                return false;
            }
        }
        return true;
    }

    private static double factorial(double n) {
        // A whole n uses the product loop, which stops at Infinity, and 171! is already Infinity.
        // Other n use Γ(n+1), so 0.5! is about 0.8862.
        if (n == Math.rint(n)) {
            if (n < 0) {
                throw new CalcException("factorial of a negative whole number");
            }
            double result = 1;
            for (int k = 2; k <= n && !Double.isInfinite(result); k++) {
                result *= k;
            }
            return result;
        }
        return gamma(n + 1);
    }

    private static final double[] LANCZOS = {
            0.99999999999980993, 676.5203681218851, -1259.1392167224028, 771.32342877765313,
            -176.61502916214059, 12.507343278686905, -0.13857109526572012,
            9.9843695780195716e-6, 1.5056327351493116e-7};

    /** Γ by the Lanczos approximation (g = 7), with the reflection formula below 1/2. */
    private static double gamma(double x) {
        // Γ has poles at 0, -1, -2, ..., and these are reported as a division by zero.
        if (x == Math.rint(x) && x <= 0) {
            throw new DivideByZeroException();
        }
        // Whole x up to 171 use the exact product (x-1)!.
        if (x == Math.rint(x) && x <= 171) {
            return factorial(x - 1);
        }
        if (x < 0.5) {
            // The reflection formula Γ(x) = π / (sin(πx) Γ(1−x)) maps x below 1/2 onto 1−x, which
            // is above it.
            return Math.PI / (Math.sin(Math.PI * x) * gamma(1 - x));
        }
        x -= 1;
        double a = LANCZOS[0];
        double t = x + 7.5;
        for (int i = 1; i < 9; i++) {
            a += LANCZOS[i] / (x + i);
        }
        // Γ(x+1) ≈ √(2π) t^(x+½) e^(−t) A with t = x + 7.5 and A the series over the table; x was
        // lowered by 1 above to fit this form.
        return Math.sqrt(2 * Math.PI) * Math.pow(t, x + 0.5) * Math.exp(-t) * a;
    }

    // ---------------------------------------------------------------- values

    /**
     * A complex value; toString writes it the way the calculator shows it.
     */
    public static final class Complex {
        public final double re;
        public final double im;
        /** 10, or the radix chosen with base(x, r) for showing the value. */
        int radix = 10;

        public Complex(double re, double im) {
            this.re = re;
            this.im = im;
        }

        public boolean isReal() {
            // An imaginary part below 1e-14 × max(1, |re|) counts as zero, so e^(iπ), which is -1
            // with about 1.2E-16 i, counts as real.
            return im == 0 || Math.abs(im) < 1e-14 * Math.max(1, Math.abs(re));
        }

        boolean isZero() {
            // Unlike isReal this test is exact, so div and pow treat only a true 0 as zero.
            return re == 0 && im == 0;
        }

        boolean isNaN() {
            return Double.isNaN(re) || Double.isNaN(im);
        }

        double abs() {
            return Math.hypot(re, im);
        }

        Complex neg() {
            return new Complex(-re, -im);
        }

        Complex add(Complex o) {
            return new Complex(re + o.re, im + o.im);
        }

        Complex sub(Complex o) {
            return new Complex(re - o.re, im - o.im);
        }

        Complex mul(Complex o) {
            // The real shortcut keeps im exactly 0. With the general formula, ∞ × 2 would get ∞·0
            // = NaN in the imaginary part.
            if (im == 0 && o.im == 0) {
                return new Complex(re * o.re, 0);
            }
            return new Complex(re * o.re - im * o.im, re * o.im + im * o.re);
        }

        Complex div(Complex o) {
            if (o.isZero()) {
                throw new DivideByZeroException();
            }
            // The same real shortcut as in mul, for the same reason.
            if (im == 0 && o.im == 0) {
                return new Complex(re / o.re, 0);
            }
            double d = o.re * o.re + o.im * o.im;
            // Multiplies by the conjugate: (a+bi)/(c+di) = ((ac+bd) + (bc−ad)i)/(c²+d²).
            return new Complex((re * o.re + im * o.im) / d, (im * o.re - re * o.im) / d);
        }

        Complex pow(Complex o) {
            // Any value to the power 0 is 1, including 0^0. Zero to a negative power is a division
            // by zero, and to any other power it is 0.
            if (o.isZero()) {
                return new Complex(1, 0);
            }
            if (isZero()) {
                if (o.re < 0) {
                    throw new DivideByZeroException();
                }
                return new Complex(0, 0);
            }
            // A real base and a real exponent stay real when the base is positive or the exponent
            // is whole: (-8)^3 = -512, while (-8)^(1/3) goes on to the complex power.
            if (im == 0 && o.im == 0 && (re > 0 || o.re == Math.rint(o.re))) {
                return new Complex(Math.pow(re, o.re), 0);
            }
            if (o.im == 0 && o.re == Math.rint(o.re) && Math.abs(o.re) <= 64) {
                // whole powers of complex numbers by multiplication: i^2 = -1 exactly
                Complex result = new Complex(1, 0);
                for (int k = 0; k < Math.abs(o.re); k++) {
                    result = result.mul(this);
                }
                // A negative whole power takes the reciprocal of the product, so i^-1 is -i.
                return o.re < 0 ? new Complex(1, 0).div(result) : result;
            }
            // The general case is e^(o·ln z) with the principal logarithm, so i^i is e^(−π/2) ≈
            // 0.2079.
            return o.mul(log()).exp();
        }

        Complex exp() {
            double m = Math.exp(re);
            // A real value keeps im exactly 0, which avoids e^x·sin(0) = NaN when e^x is infinite.
            if (im == 0) {
                return new Complex(m, 0);
            }
            return new Complex(m * Math.cos(im), m * Math.sin(im));
        }

        Complex log() {
            // Positive reals stay on Math.log; other values use ln|z| + i·arg z, so ln(-1) is πi.
            if (im == 0 && re > 0) {
                return new Complex(Math.log(re), 0);
            }
            return new Complex(Math.log(abs()), Math.atan2(im, re));
        }

        Complex sqrt() {
            if (im == 0) {
                // A negative real gets a purely imaginary root: sqrt(-4) = 2i.
                return re >= 0 ? new Complex(Math.sqrt(re), 0) : new Complex(0, Math.sqrt(-re));
            }
            double m = abs();
            double a = Math.sqrt((m + re) / 2);
            // Half-angle formulas. copySign gives the imaginary part the sign of im, so the root
            // is the principal one with re ≥ 0; sqrt(3+4i) gives m = 5, a = 2, b = 1, so 2+i.
            double b = Math.copySign(Math.sqrt((m - re) / 2), im);
            return new Complex(a, b);
        }

        /** sin, cos and tan of a complex argument (in radians). */
        Complex sin() {
            return new Complex(Math.sin(re) * Math.cosh(im), Math.cos(re) * Math.sinh(im));
        }

        Complex cos() {
            return new Complex(Math.cos(re) * Math.cosh(im), -Math.sin(re) * Math.sinh(im));
        }

        Complex tan() {
            return sin().div(cos());
        }

        /** asin z = -i ln(iz + √(1 - z²)) */
        Complex asin() {
            Complex i = new Complex(0, 1);
            Complex root = new Complex(1, 0).sub(mul(this)).sqrt();
            return i.neg().mul(i.mul(this).add(root).log());
        }

        /** acos z = -i ln(z + i√(1 - z²)) */
        Complex acos() {
            Complex i = new Complex(0, 1);
            Complex root = new Complex(1, 0).sub(mul(this)).sqrt();
            return i.neg().mul(add(i.mul(root)).log());
        }

        /** atan z = i/2 ln((i + z) / (i - z)) */
        Complex atan() {
            Complex i = new Complex(0, 1);
            return new Complex(0, 0.5).mul(i.add(this).div(i.sub(this)).log());
        }

        @Override
        public String toString() {
            if (radix != 10) {
                // A base(x, r) result shows only its real part, written in radix r.
                return formatRadix(re, radix);
            }
            double a = re;
            double b = im;
            // a part that is rounding noise next to the other one is dropped
            if (Math.abs(b) < 1e-14 * Math.max(1, Math.abs(a))) {
                // e^(iπ), which is -1 with about 1.2E-16 i, therefore prints as -1.
                b = 0;
            }
            if (b != 0 && Math.abs(a) < 1e-14 * Math.abs(b)) {
                a = 0;
            }
            if (b == 0) {
                return formatReal(a);
            }
            String imaginary;
            String bText = formatReal(Math.abs(b));
            // A unit imaginary part prints as i, not 1i, giving forms such as 3+i, 2-i and -i.
            imaginary = "1".equals(bText) ? "i" : bText + "i";
            if (a == 0) {
                return (b < 0 ? "-" : "") + imaginary;
            }
            return formatReal(a) + (b < 0 ? "-" : "+") + imaginary;
        }
    }

    /**
     * Whole numbers below 10^15 exactly, others rounded to {@link #getPrecision()} significant
     * digits, written plainly from 10^-9 to 10^15 and as 1.5E20 outside.
     */
    static String formatReal(double value) {
        if (Double.isNaN(value)) {
            return "NaN";
        }
        if (Double.isInfinite(value)) {
            return value > 0 ? "∞" : "-∞";
        }
        // Whole values under 10^15 print through long without rounding, so 123456789012345 stays
        // whole even at 12-digit precision.
        if (value == Math.rint(value) && Math.abs(value) < 1e15) {
            return Long.toString((long) value);
        }
        // new BigDecimal(double) holds the exact binary value. Rounding it to precision digits and
        // stripping trailing zeros turns 0.1+0.2 into 0.3.
        BigDecimal rounded = new BigDecimal(value).round(new MathContext(precision, RoundingMode.HALF_EVEN)).stripTrailingZeros();
        if (rounded.signum() == 0) {
            return "0";
        }
        // This is the power of ten of the leading digit: 1.5E20 has precision 2 and scale -19, so
        // 2 + 19 - 1 = 20.
        int exponent = rounded.precision() - rounded.scale() - 1;
        // Scientific form is used from 10^15 up and below 10^-9: unscaled digits 15 with exponent
        // 20 print as 1.5E20, and 0.00000000012 prints as 1.2E-10.
        if (exponent >= 15 || exponent < -9) {
            String digits = rounded.unscaledValue().abs().toString();
            StringBuilder sb = new StringBuilder();
            if (rounded.signum() < 0) {
                sb.append('-');
            }
            sb.append(digits.charAt(0));
            if (digits.length() > 1) {
                sb.append('.').append(digits, 1, digits.length());
            }
            return sb.append('E').append(exponent).toString();
        }
        // toPlainString avoids BigDecimal's own E notation in the plain range, so 0.00000001 stays
        // as written.
        return rounded.toPlainString();
    }

    /** A real number in radix 2 to 36, with up to 12 digits after the point. */
    static String formatRadix(double value, int radix) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return formatReal(value);
        }
        boolean negative = value < 0;
        double abs = Math.abs(value);
        double whole = Math.floor(abs);
        // The whole part goes through BigInteger, so it is exact at any size: 255 in radix 16 is
        // FF.
        String text = new BigDecimal(whole).toBigInteger().toString(radix).toUpperCase();
        double fraction = abs - whole;
        if (fraction > 0) {
            StringBuilder sb = new StringBuilder(text).append('.');
            // Fraction digits come from repeated multiplication by the radix, at most 12 of them:
            // 2.75 in radix 2 is 10.11.
            for (int k = 0; k < 12 && fraction > 0; k++) {
                fraction *= radix;
                int digit = (int) Math.floor(fraction);
                sb.append(Character.toUpperCase(Character.forDigit(digit, radix)));
                fraction -= digit;
            }
            text = sb.toString();
        }
        // The sign goes in front of all the digits, so -2.5 in radix 2 is -10.1.
        return negative ? "-" + text : text;
    }

    /** An error in the expression: the result counts one error and shows nothing. */
    static class CalcException extends RuntimeException {
        CalcException(String message) {
            super(message);
        }
    }

    /** A division by zero: the result is the marker {@link #DIVIDE_BY_ZERO}. */
    static final class DivideByZeroException extends RuntimeException {
        DivideByZeroException() {
            super("divide by zero");
        }
    }
}
