/*
 * Draws an external (OES) texture onto a quad that covers all of clip space using OpenGL ES 2.0.
 * The constructor compiles and links the shaders, looks up the attribute and uniform locations,
 * sets both matrices to identity and binds the two vertex arrays, so it must run on a thread with
 * a current GL context. drawFrame then binds the given texture and draws a four-vertex triangle
 * strip, and release deletes the program. createOESTexture and deleteTexture are static helpers
 * that allocate and free texture names.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class TextureRenderer {
  /**
   * Corners of the clip-space square in triangle-strip order (top-right, top-left, bottom-right,
   * bottom-left); 4 vertices times 2 floats is 8 floats, or 32 bytes.
   */
  private static final float[] VERTEX_COORDS =
      {
          1.0f, 1.0f,
          -1.0f, 1.0f,
          1.0f, -1.0f,
          -1.0f, -1.0f
      };
  /**
   * Matches VERTEX_COORDS vertex by vertex: clip (1,1) samples texture (1,1) and clip (-1,-1)
   * samples (0,0), so the whole texture covers the quad.
   */
  private static final float[] TEXTURE_COORDS =
      {
          1.0f, 1.0f,
          0.0f, 1.0f,
          1.0f, 0.0f,
          0.0f, 0.0f
      };

  private final float[] textureMatrix = new float[16];
  /**
   * 32 bytes hold the 8 floats; GL reads vertex data from client memory only through a direct
   * buffer in native byte order.
   */
  private final FloatBuffer vertexBuffer =
      ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
  private final FloatBuffer textureBuffer;
  private int program;
  int aPositionLoc, aTextureCoordLoc, uMVPMatrixLoc, uTexMatrixLoc;


  public TextureRenderer() {
    // flip resets the position to 0 after the put, so GL reads from the first vertex instead of
    // from the end of the buffer.
    vertexBuffer.put(VERTEX_COORDS);
    ((Buffer) vertexBuffer).flip();

    textureBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
    textureBuffer.put(TEXTURE_COORDS);
    ((Buffer) textureBuffer).flip();

    String VERTEX_SHADER =
        "uniform mat4 uMVPMatrix;\n"
            + "uniform mat4 uTexMatrix;\n"
            + "attribute highp vec4 aPosition;\n"
            + "attribute highp vec4 aTextureCoord;\n"
            + "varying highp vec2 vTextureCoord;\n"
            + "\n"
            + "void main() {\n"
            + "\tgl_Position = uMVPMatrix * aPosition;\n"
            + "\tvTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
            + "}\n";

    String EXT_FRAGMENT_SHADER =
        "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "varying highp vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
            + "}";

    // The program must exist before the location lookups and uniform uploads below, which all
    // refer to it.
    program = createProgram(VERTEX_SHADER, EXT_FRAGMENT_SHADER);

    GLES20.glUseProgram(program);
    aPositionLoc = GLES20.glGetAttribLocation(program, "aPosition");
    aTextureCoordLoc = GLES20.glGetAttribLocation(program, "aTextureCoord");
    uMVPMatrixLoc = GLES20.glGetUniformLocation(program, "uMVPMatrix");
    uTexMatrixLoc = GLES20.glGetUniformLocation(program, "uTexMatrix");

    Matrix.setIdentityM(textureMatrix, 0);
    // Identity matrices leave positions and texture coordinates unchanged until other values are
    // uploaded.
    GLES20.glUniformMatrix4fv(uMVPMatrixLoc, 1, false, textureMatrix, 0);
    GLES20.glUniformMatrix4fv(uTexMatrixLoc, 1, false, textureMatrix, 0);

    // Size 2 with stride 8 means two 4-byte floats per vertex, matching the layout of the
    // coordinate arrays.
    GLES20.glVertexAttribPointer(
        aPositionLoc, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer);
    GLES20.glVertexAttribPointer(
        aTextureCoordLoc, 2, GLES20.GL_FLOAT, false, 8, textureBuffer);

    GLES20.glEnableVertexAttribArray(aPositionLoc);
    GLES20.glEnableVertexAttribArray(aTextureCoordLoc);
  }

  public static int createProgram(String vertexShader, String pixelShader) {
    // Load the vertex shader
    int vs = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
    GLES20.glShaderSource(vs, vertexShader);
    GLES20.glCompileShader(vs);
    int[] compiled = new int[1];
    GLES20.glGetShaderiv(vs, GLES20.GL_COMPILE_STATUS, compiled, 0);
    // A shader that fails to compile is deleted and its handle set to 0.
    if (compiled[0] == 0) {
      GLES20.glDeleteShader(vs);
      vs = 0;
    }

    // Load the fragment shader
    int ps = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
    GLES20.glShaderSource(ps, pixelShader);
    GLES20.glCompileShader(ps);
    // The same one-element array is reused to read the fragment shader's compile status.
    GLES20.glGetShaderiv(ps, GLES20.GL_COMPILE_STATUS, compiled, 0);
    if (compiled[0] == 0) {
      GLES20.glDeleteShader(ps);
      ps = 0;
    }

    // Create the program object
    int program = GLES20.glCreateProgram();
    GLES20.glAttachShader(program, vs);
    GLES20.glAttachShader(program, ps);
    GLES20.glLinkProgram(program);

    return program;
  }

  public static int createOESTexture() {
    final int[] tex = new int[1];
    // Generates one texture name, binds it to the external-image target and leaves it bound after
    // the parameters are set.
    GLES20.glGenTextures(1, tex, 0);
    final int texId = tex[0];
    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId);

    // Clamp-to-edge wrapping and nearest-neighbour filtering are applied to the external target.
    GLES20.glTexParameteri(
        GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
    GLES20.glTexParameteri(
        GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    GLES20.glTexParameteri(
        GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
    GLES20.glTexParameteri(
        GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);

    return texId;
  }

  public static void deleteTexture(int texId) {
    final int tex[] = new int[1];
    tex[0] = texId;
    GLES20.glDeleteTextures(1, tex, 0);
  }

  public void setTextureTransform(float[] matrix, int offset) {
    // Falls back to identity when the array is null or too short to hold 16 floats from offset;
    // for example, length 16 with offset 4 needs 20, so identity is used.
    if (matrix == null || matrix.length < offset + 16) {
      Matrix.setIdentityM(textureMatrix, 0);
    } else {
      System.arraycopy(matrix, offset, textureMatrix, 0, 16);
    }
  }

  public void release() {
    // After the first call program is -1, so repeated calls skip glDeleteProgram.
    if (0 <= program) {
      GLES20.glDeleteProgram(program);
    }
    program = -1;
  }

  public void drawFrame(int textureId, float[] projMatrix) {
    GLES20.glUseProgram(program);

    // With a null projMatrix, the uniform keeps whatever value the program last held for it.
    if (projMatrix != null) {
      GLES20.glUniformMatrix4fv(uTexMatrixLoc, 1, false, projMatrix, 0);
    }
    GLES20.glUniformMatrix4fv(uMVPMatrixLoc, 1, false, textureMatrix, 0);

    // The sampler uniform is never set, so it reads its default unit 0, which is why the texture
    // is bound on unit 0.
    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

    // Four strip vertices form two triangles that fill the quad.
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    // Unbinding the texture and program keeps this renderer's state from carrying into later GL
    // calls.
    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
    GLES20.glUseProgram(0);
  }
}
