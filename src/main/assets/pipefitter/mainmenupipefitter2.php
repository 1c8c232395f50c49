<html><body>
<p><a href="pipefitter://back2back">Back to Back Odd</a></p>
<p><a href="pipefitter://back2back90odd">Back to Back 90 Odd</a></p>
<p><a href="pipefitter://back2backslider">Back to Back Slider</a></p>
<p><a href="pipefitter://back2back90slider">Back to Back 90 Slider</a></p>
</body></html>
